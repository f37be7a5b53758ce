/*
 * Writes parsed category and product lists into the local SQLite tables, one insert per item. Each
 * method builds its own DatabaseHelper, opens a writable database, inserts the rows, then closes
 * it. Callers therefore need no open connection and may call the two methods in any order.
 */
package com.syneza.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syneza.databasehelper.DatabaseHelper;
import com.syneza.model.Product;
import com.syneza.model.ProductCategory;

import java.util.List;

public class DatabaseController {
	private Context context;

	public DatabaseController(Context context) {
		this.context = context;
	}

	/**
	 * Each category becomes a row with id and name. SQLiteDatabase.insert returns -1 instead of
	 * throwing when a row breaks a constraint, so an id already in the table is left unchanged. An
	 * empty list opens and closes the database without writing anything.
	 */
	public void insertProductCategoriesIntoDatabase(
			List<ProductCategory> productCategories) {
		DatabaseHelper database = new DatabaseHelper(context);
		SQLiteDatabase sqldb = database.getWritableDatabase();
		ContentValues content = null;
		for (ProductCategory productCategory : productCategories) {
			content = new ContentValues();
			content.put("id", productCategory.getId());
			content.put("name", productCategory.getName());
			sqldb.insert("ProductCategories", null, content);
		}
		sqldb.close();
	}

	public void insertProductsIntoDatabase(List<Product> products) {
		DatabaseHelper database = new DatabaseHelper(context);
		SQLiteDatabase sqldb = database.getWritableDatabase();
		ContentValues content = null;
		for (Product product : products) {
			content = new ContentValues();
			content.put("id", product.getId());
			content.put("name", product.getName());
			content.put("categoryId", product.getCategoryId());
			content.put("image", product.getImage());
			// ContentValues keeps the Boolean and SQLite stores it as 1 or 0; ProductController
			// turns that back into a boolean when reading.
			content.put("isVideoAvailable", product.isVideoAvailable());
			content.put("videoId", product.getVideoId());
			content.put("description", product.getDescription());
			content.put("heading1", product.getHeading1());
			content.put("heading2", product.getHeading2());
			content.put("productWebURL", product.getProductWebURL());

			sqldb.insert("Products", null, content);

		}
		sqldb.close();
	}

}
