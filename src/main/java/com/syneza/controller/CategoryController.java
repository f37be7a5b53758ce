/*
 * Reads the categories back out of the ProductCategories table, each with its products from
 * ProductController. Like the other controllers it opens its own readable database through
 * DatabaseHelper and closes it before returning.
 */
package com.syneza.controller;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syneza.databasehelper.DatabaseHelper;
import com.syneza.model.ProductCategory;

import java.util.ArrayList;
import java.util.List;

public class CategoryController {

	private Context context;

	public CategoryController(Context context) {
		this.context = context;
	}

	/**
	 * Every category in table order; one with no products gets an empty list, never null.
	 */
	public List<ProductCategory> getAllProductCategory() {
		List<ProductCategory> categories = new ArrayList<ProductCategory>();

		DatabaseHelper database = new DatabaseHelper(context);
		SQLiteDatabase sqldb = database.getReadableDatabase();
		Cursor cursor = sqldb.query(DatabaseHelper.TABLE_PRODUCT_CATEGORIES,
				new String[] { "id", "name" }, null, null, null, null, null);
		while (cursor.moveToNext()) {
			ProductCategory category = new ProductCategory();
			category.setId(cursor.getInt(0));
			category.setName(cursor.getString(1));
			categories.add(category);
		}
		cursor.close();
		sqldb.close();

		ProductController productController = new ProductController(context);
		for (ProductCategory category : categories) {
			category.setProducts(productController
					.getAllProductsByCategoryId(category.getId()));
		}
		return categories;
	}
}
