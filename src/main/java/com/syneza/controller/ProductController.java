/*
 * Reads products back out of the Products table and rebuilds Product objects. It can return either
 * every product of one category or a single product by id. Each method opens its own readable
 * database through DatabaseHelper and closes its cursor and the database before returning. Both
 * methods map the same columns DatabaseController writes, and they turn the stored
 * isVideoAvailable value back into a boolean.
 */
package com.syneza.controller;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syneza.databasehelper.DatabaseHelper;
import com.syneza.model.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductController {

	private Context context;

	public ProductController(Context context) {
		this.context = context;
	}

	/**
	 * An empty column array makes the query select every column. An unknown category gives an empty
	 * list, never null.
	 */
	public List<Product> getAllProductsByCategoryId(int categoryId) {

		List<Product> products = new ArrayList<Product>();

		DatabaseHelper database = new DatabaseHelper(context);
		SQLiteDatabase sqldb = database.getReadableDatabase();

		Cursor cursor = sqldb.query("Products", new String[0],
				"categoryId=?", new String[] { String
						.valueOf(categoryId) }, null, null, null);
		if (cursor != null && cursor.getCount() > 0) {

			// A fresh cursor sits before the first row, so moveToNext visits every row exactly
			// once.
			while (cursor.moveToNext()) {
				Product product = new Product();
				product.setId(cursor.getInt(cursor.getColumnIndex("id")));
				product.setCategoryId(cursor.getInt(cursor
						.getColumnIndex("categoryId")));
				product.setName(cursor.getString(cursor.getColumnIndex("name")));
				product.setImage(cursor.getString(cursor.getColumnIndex("image")));
				// booleans are stored by SQLite as 1/0
				product.setVideoAvailable("1".equals(cursor
						.getString(cursor.getColumnIndex("isVideoAvailable"))));
				product.setVideoId(cursor.getString(cursor
						.getColumnIndex("videoId")));
				product.setDescription(cursor.getString(cursor
								.getColumnIndex("description")));
				product.setHeading1(cursor.getString(cursor
								.getColumnIndex("heading1")));
				product.setHeading2(cursor.getString(cursor
								.getColumnIndex("heading2")));
				product.setProductWebURL(cursor.getString(cursor
								.getColumnIndex("productWebURL")));
				products.add(product);
			}

		}
		cursor.close();
		sqldb.close();

		return products;
	}

	public Product getProductByProductId(int productId) {
		Product product = null;
		DatabaseHelper database = new DatabaseHelper(context);
		SQLiteDatabase sqldb = database.getReadableDatabase();

		// SQLite compares column names without regard to case, so Id matches the id column, and
		// the primary key lets at most one row match.
		Cursor cursor = sqldb.query("Products", new String[0], "Id=?",
				new String[] { String.valueOf(productId) }, null, null, null);
		try {
			// When no row matches, product stays null and null is returned, so callers must check
			// for it.
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				product = new Product();
				product.setId(cursor.getInt(cursor.getColumnIndex("id")));
				product.setCategoryId(cursor.getInt(cursor
						.getColumnIndex("categoryId")));
				product.setName(cursor.getString(cursor.getColumnIndex("name")));
				product.setImage(cursor.getString(cursor.getColumnIndex("image")));
				// The stored value is the text 1 or 0, so parsing gives 1 for true; a null value
				// here makes Integer.parseInt throw NumberFormatException.
				product.setVideoAvailable(Integer.parseInt(cursor.getString(cursor
						.getColumnIndex("isVideoAvailable"))) == 1);
				product.setVideoId(cursor.getString(cursor
						.getColumnIndex("videoId")));
				product.setDescription(cursor.getString(cursor
								.getColumnIndex("description")));
				product.setHeading1(cursor.getString(cursor
								.getColumnIndex("heading1")));
				product.setHeading2(cursor.getString(cursor
								.getColumnIndex("heading2")));
				product.setProductWebURL(cursor.getString(cursor
								.getColumnIndex("productWebURL")));

			}
		} finally {
			cursor.close();
			sqldb.close();
		}

		return product;
	}

}
