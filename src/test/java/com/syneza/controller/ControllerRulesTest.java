/*
 * Exercises FileController's spreadsheet reading and DatabaseController's inserts, then reads the
 * results back through CategoryController and ProductController. Before each test
 * insertFileIntoSdCard copies both spreadsheets to external storage; tests that need rows in the
 * database insert them first themselves.
 */
package com.syneza.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.syneza.model.Product;
import com.syneza.model.ProductCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.io.File;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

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
		// The header row is not read as a category: three data rows give three categories, the
		// first with id 1.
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
	public void emptyTrailingCellsReadAsEmptyText() throws Exception {
		String[] header = { "id", "name", "categoryId", "image",
				"isVideoAvailable", "videoId", "description", "heading1",
				"heading2", "productWebURL" };
		// Overwrites the copied products.xls with a header and one row that stops after the
		// seventh column, so heading1, heading2 and productWebURL have no cells at all.
		WritableWorkbook sheets = Workbook.createWorkbook(new File(Environment
				.getExternalStorageDirectory(), "products.xls"));
		WritableSheet sheet = sheets.createSheet("products", 0);
		for (int col = 0; col < header.length; col++) {
			sheet.addCell(new Label(col, 0, header[col]));
		}
		String[] row = { "7", "Notes", "1", "notes", "false", "", "Plain notes" };
		for (int col = 0; col < row.length; col++) {
			sheet.addCell(new Label(col, 1, row[col]));
		}
		sheets.write();
		sheets.close();

		Product notes = files.getProductsFromFile().get(0);
		assertEquals("Plain notes", notes.getDescription());
		// Cells absent at the end of the row read as empty strings, not null.
		assertEquals("", notes.getHeading1());
		assertEquals("", notes.getProductWebURL());
	}

	@Test
	public void missingFileGivesEmptyLists() {
		// With both files gone the readers return empty lists rather than null.
		files.removeFileFromSdCard("categories.xls");
		files.removeFileFromSdCard("products.xls");

		assertTrue(files.getProductCategoriesFromFile().isEmpty());
		assertTrue(files.getProductsFromFile().isEmpty());
	}

	@Test
	public void repeatedInsertAddsNoDuplicate() {
		// Two full loads of the same rows, yet the counts below stay at one load's worth, 3
		// categories and 3 products in category 1, so a repeated insert adds no duplicate.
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

		// Both values of the stored flag are checked, once through lookup by id and once through
		// the category listing.
		assertTrue(products.getProductByProductId(4).isVideoAvailable());
		assertFalse(products.getProductByProductId(5).isVideoAvailable());
		List<Product> messaging = products.getAllProductsByCategoryId(2);
		assertTrue(messaging.get(0).isVideoAvailable());
		assertFalse(messaging.get(1).isVideoAvailable());
	}

	@Test
	public void lookupsCloseTheirCursors() {
		database.insertProductsIntoDatabase(files.getProductsFromFile());
		ProductController products = new ProductController(context);
		products.getAllProductsByCategoryId(1);
		products.getProductByProductId(1);

		// ShadowCloseGuard records resources reported as left open; no recorded stack may pass
		// through ProductController.
		for (Throwable open : ShadowCloseGuard.getErrors()) {
			for (StackTraceElement call : open.getStackTrace()) {
				assertNotEquals(ProductController.class.getName(),
						call.getClassName());
			}
		}
	}

	@Test
	public void lookupsOfWhatIsNotThere() {
		database.insertProductCategoriesIntoDatabase(files
				.getProductCategoriesFromFile());
		database.insertProductsIntoDatabase(files.getProductsFromFile());
		ProductController products = new ProductController(context);

		// An unknown product id gives null and an unknown category an empty list; the third
		// category exists but has no products, so its list is empty.
		assertNull(products.getProductByProductId(99));
		assertTrue(products.getAllProductsByCategoryId(99).isEmpty());
		ProductCategory games = new CategoryController(context)
				.getAllProductCategory().get(2);
		assertEquals("Games", games.getName());
		assertTrue(games.getProducts().isEmpty());
	}
}
