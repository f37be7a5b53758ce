/*
 * One product as read from products.xls and stored in the Products table. The image is the name of
 * a raw resource, and videoId is only meaningful when isVideoAvailable is true.
 */
package com.syneza.model;

/**
 * A plain mutable holder with no checks of its own: each field keeps Java's default (0, false or
 * null) until its setter runs, so a Product is only complete once every column has been copied
 * into it.
 */
public class Product {
	private int id;
	private String name;
	/**
	 * Holds the id of the category this product belongs to, the value that
	 * getAllProductsByCategoryId groups products by.
	 */
	private int categoryId;
	private String image;
	/**
	 * Comes back from the database as a real boolean, true or false per stored row, as
	 * ControllerRulesTest checks.
	 */
	private boolean videoAvailable;
	private String videoId;
	private String description;
	/**
	 * Both headings read back as empty text, not null, when their spreadsheet cells are blank.
	 */
	private String heading1;
	private String heading2;
	/**
	 * The details screen's button opens this as a VIEW intent; it is empty text when the sheet
	 * leaves the cell blank.
	 */
	private String productWebURL;

	/**
	 * This id travels as the productId extra to ProductDetails, which looks the product up again
	 * by it.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public boolean isVideoAvailable() {
		return videoAvailable;
	}

	public void setVideoAvailable(boolean videoAvailable) {
		this.videoAvailable = videoAvailable;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHeading1() {
		return heading1;
	}

	public void setHeading1(String heading1) {
		this.heading1 = heading1;
	}

	public String getHeading2() {
		return heading2;
	}

	public void setHeading2(String heading2) {
		this.heading2 = heading2;
	}

	public String getProductWebURL() {
		return productWebURL;
	}

	public void setProductWebURL(String productWebURL) {
		this.productWebURL = productWebURL;
	}
}
