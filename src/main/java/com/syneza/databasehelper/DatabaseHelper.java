/*
 * Defines the PMS SQLite database at version 1 and creates its two tables. Controllers make a new
 * helper for each call and ask it for a writable or readable database. The first such request runs
 * onCreate when the database file does not exist yet.
 */
package com.syneza.databasehelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "PMS";
	public static final String TABLE_PRODUCT_CATEGORIES = "ProductCategories"; 
	public static final String TABLE_PRODUCTS = "Products"; 
	private Context context;
	public SQLiteDatabase sqldb;
	public static boolean isDataInserted=true;
	
	
	public DatabaseHelper(Context context){
		super(context,DATABASE_NAME, null, DATABASE_VERSION);
		this.context=context;
	}
	@Override
	public void onCreate(SQLiteDatabase sqldb) {
		this.sqldb=sqldb;
		// Categories and products are linked only by the categoryId value; no foreign key is
		// declared.
		String sqlCreateCategories="CREATE TABLE "+TABLE_PRODUCT_CATEGORIES+"(id INTEGR PRIMARY KEY NOT NULL, name TEXT)";
		String sqlCreateProduct="CREATE TABLE "+TABLE_PRODUCTS+"(id INTEGR PRIMARY KEY NOT NULL, name TEXT, categoryId INTEGER NOT NULL,isVideoAvailable TEXT,videoId TEXT,description TEXT, heading1 TEXT, heading2 TEXT,productWebURL TEXT, image TEXT)";
		sqldb.execSQL(sqlCreateCategories);
		sqldb.execSQL(sqlCreateProduct);
	
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqldb, int oldVersion, int newVersion) {
		String sqlDropCategories="DROP TABLE IF EXISTS "+TABLE_PRODUCT_CATEGORIES;
		String sqlDropProduct="DROP TABLE IF EXISTS "+TABLE_PRODUCTS;
		sqldb.execSQL(sqlDropCategories);
		sqldb.execSQL(sqlDropProduct);
		onCreate(sqldb);
	}

}
