/*
 * Moves the bundled spreadsheets onto external storage and turns them into model lists.
 * insertFileIntoSdCard copies an asset to the storage root. The two get...FromFile methods then
 * open those same file names there with jxl and read the first sheet, one object per row. The copy
 * must happen first; if the file is not there, opening fails and an empty list comes back.
 */
package com.syneza.controller;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.syneza.model.Product;
import com.syneza.model.ProductCategory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

public class FileController {
	private Context context;
	private DatabaseController dbController;

	public FileController(Context context) {
		this.context = context;
		dbController = new DatabaseController(context);
	}

	public ArrayList<ProductCategory> getProductCategoriesFromFile() {
		ArrayList<ProductCategory> categoryList = new ArrayList<ProductCategory>();

		try {
			Workbook wb = Workbook.getWorkbook(new File(Environment
					.getExternalStorageDirectory(), "categories.xls"));
			Sheet sheet = wb.getSheet(0);
			// Row 0 is skipped as a header, so a sheet with only a header row gives an empty list.
			// Cell 0 must hold an integer; text there throws NumberFormatException, which this
			// method does not catch.
			for (int row = 1; row < sheet.getRows(); row++) {
				Cell[] cells = fullRow(sheet, row);
				ProductCategory category = new ProductCategory();
				category.setId(Integer.parseInt(cells[0].getContents()));
				category.setName(cells[1].getContents());
				categoryList.add(category);
			}
			wb.close();

			return categoryList;
		} catch (BiffException e) {

			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Both caught exceptions can come only from Workbook.getWorkbook, before any row is read,
		// so this path always returns an empty list.
		return categoryList;
	}

	public ArrayList<Product> getProductsFromFile() {
		ArrayList<Product> productList = new ArrayList<Product>();

		try {
			Workbook wb = Workbook.getWorkbook(new File(Environment
					.getExternalStorageDirectory(), "products.xls"));
			Sheet sheet = wb.getSheet(0);
			// Each data row is read as ten cells in the order id, name, categoryId, image,
			// isVideoAvailable, videoId, description, heading1, heading2, productWebURL.
			for (int row = 1; row < sheet.getRows(); row++) {
				Cell[] cells = fullRow(sheet, row);
				Product product = new Product();
				product.setId(Integer.parseInt(cells[0].getContents()));
				product.setName(cells[1].getContents());
				product.setCategoryId(Integer.parseInt(cells[2].getContents()));
				product.setImage(cells[3].getContents());
				// Boolean.parseBoolean gives true only for the text true in any letter case; 1,
				// yes or an empty cell all give false.
				product.setVideoAvailable(Boolean.parseBoolean(cells[4].getContents()));
				product.setVideoId(cells[5].getContents());
				product.setDescription(cells[6].getContents());
				product.setHeading1(cells[7].getContents());
				product.setHeading2(cells[8].getContents());
				product.setProductWebURL(cells[9].getContents());
				productList.add(product);
			}
			wb.close();

		} catch (BiffException e) {
			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
		return productList;
	}

	/**
	 * getRow stops at the row's last filled cell; getCell gives an empty cell up to the sheet's
	 * width, so empty trailing cells read as empty text.
	 */
	private Cell[] fullRow(Sheet sheet, int row) {
		Cell[] cells = new Cell[sheet.getColumns()];
		for (int col = 0; col < cells.length; col++) {
			cells[col] = sheet.getCell(col, row);
		}
		return cells;
	}

	/** Returns false when the asset could not be copied whole. */
	public boolean insertFileIntoSdCard(String fileName) {
		AssetManager assetManager = context.getResources().getAssets();
		InputStream in = null;
		OutputStream out = null;
		try {
			in = assetManager.open(fileName);
			out = new FileOutputStream(new File(Environment
					.getExternalStorageDirectory(), fileName));
			// Copies in 128 KiB chunks and writes only the bytes each read returned.
			// FileOutputStream without append overwrites an existing file of the same name.
			byte[] buffer = new byte[1024 * 128];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			in.close();
			out.flush();
			out.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// Each stream is closed on its own, so a failure to close one still closes the other.
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
			}
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
			}
		}
	}

	public void removeFileFromSdCard(String fileName) {
		try {
			File file = new File(Environment.getExternalStorageDirectory(),
					fileName);
			// The delete is skipped when the file is absent, so removing the same name twice does
			// nothing the second time.
			if (file.exists()) {
				file.delete();
			}
		} catch (Exception exce) {
			exce.printStackTrace();
		}
	}

}
