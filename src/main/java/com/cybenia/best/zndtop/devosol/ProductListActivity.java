/*
 * Lists the products of one category, started from a category header on the main screen with the
 * int extra categoryId. Each row shows the product's name and raw image through
 * ProductListAdapter, and tapping a row opens ProductDetails for that product.
 */
package com.cybenia.best.zndtop.devosol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.syneza.controller.ProductController;
import com.syneza.model.Product;

import java.util.List;

public class ProductListActivity extends Activity implements
		AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_list);
		int categoryId = getIntent().getIntExtra("categoryId", 0);
		List<Product> products = new ProductController(this)
				.getAllProductsByCategoryId(categoryId);
		ListView listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ProductListAdapter(this,
				R.layout.product_list_style, products));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, ProductDetails.class);
		intent.putExtra("productId",
				((Product) parent.getItemAtPosition(position)).getId());
		startActivity(intent);
	}
}
