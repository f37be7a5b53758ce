package com.syneza.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syneza.model.Product;
import com.syneza.model.ProductCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The rules that the first-launch load and the screens rest on, run on the shipped spreadsheets. */
@RunWith(RobolectricTestRunner.class)
public class ControllerRulesTest {
	private Context context;
	private FileController files;
	private DatabaseController database;

	@Before
	public void copySpreadsheets() {
		context = RuntimeEnvironment.getApplication();
		files = new FileController(context);
		database = new DatabaseController(context);
		files.insertFileIntoSdCard("categories.xls");
		files.insertFileIntoSdCard("products.xls");
	}

	@Test
	public void headerRowIsSkippedAndColumnsReadInOrder() {
		List<ProductCategory> categories = files.getProductCategoriesFromFile();
		assertEquals(3, categories.size());
		assertEquals(1, categories.get(0).getId());
		assertEquals("Productivity", categories.get(0).getName());

		List<Product> products = files.getProductsFromFile();
		assertEquals(5, products.size());
		Product dropbox = products.get(0);
		assertEquals(1, dropbox.getId());
		assertEquals("Dropbox", dropbox.getName());
		assertEquals(1, dropbox.getCategoryId());
		assertEquals("dropbox", dropbox.getImage());
		assertTrue(dropbox.isVideoAvailable());
		assertEquals("DbxTour0001", dropbox.getVideoId());
		assertEquals("Cloud storage", dropbox.getHeading1());
		assertEquals("Free plan available", dropbox.getHeading2());
		assertEquals("https://www.dropbox.com/", dropbox.getProductWebURL());
		assertFalse(products.get(1).isVideoAvailable());
	}

	@Test
	public void missingFileGivesEmptyLists() {
		files.removeFileFromSdCard("categories.xls");
		files.removeFileFromSdCard("products.xls");

		assertTrue(files.getProductCategoriesFromFile().isEmpty());
		assertTrue(files.getProductsFromFile().isEmpty());
	}

	@Test
	public void repeatedInsertAddsNoDuplicate() {
		for (int load = 0; load < 2; load++) {
			database.insertProductCategoriesIntoDatabase(files
					.getProductCategoriesFromFile());
			database.insertProductsIntoDatabase(files.getProductsFromFile());
		}

		assertEquals(3, new CategoryController(context).getAllProductCategory()
				.size());
		assertEquals(3, new ProductController(context)
				.getAllProductsByCategoryId(1).size());
	}

	@Test
	public void storedVideoFlagComesBackAsBoolean() {
		database.insertProductsIntoDatabase(files.getProductsFromFile());
		ProductController products = new ProductController(context);

		assertTrue(products.getProductByProductId(4).isVideoAvailable());
		assertFalse(products.getProductByProductId(5).isVideoAvailable());
		List<Product> messaging = products.getAllProductsByCategoryId(2);
		assertTrue(messaging.get(0).isVideoAvailable());
		assertFalse(messaging.get(1).isVideoAvailable());
	}

	@Test
	public void lookupsOfWhatIsNotThere() {
		database.insertProductCategoriesIntoDatabase(files
				.getProductCategoriesFromFile());
		database.insertProductsIntoDatabase(files.getProductsFromFile());
		ProductController products = new ProductController(context);

		assertNull(products.getProductByProductId(99));
		assertTrue(products.getAllProductsByCategoryId(99).isEmpty());
		ProductCategory games = new CategoryController(context)
				.getAllProductCategory().get(2);
		assertEquals("Games", games.getName());
		assertTrue(games.getProducts().isEmpty());
	}
}
