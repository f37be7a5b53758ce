/*
 * One category as read from categories.xls and stored in the ProductCategories table, together
 * with the products that CategoryController attaches to it.
 */
package com.syneza.model;

import java.util.ArrayList;
import java.util.List;

public class ProductCategory {
	private int id;
	private String name;
	private List<Product> products = new ArrayList<Product>();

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

	public List<Product> getProducts() {
		return products;
	}

	public void setProducts(List<Product> products) {
		this.products = products;
	}
}
