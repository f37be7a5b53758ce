/*
 * A view for one category. It inflates row_layout into itself, shows the category id and name, and
 * fills the child layout with one MyProductView per product. The constructors store the fields
 * before calling inflateView, because inflateView reads them to set the texts and build the tiles.
 * Tapping a tile opens ProductDetails with that product's id.
 */
package com.cybenia.best.zndtop.devosol;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syneza.model.Product;
import com.syneza.model.ProductCategory;

import java.util.ArrayList;
import java.util.List;

public class MyCategoryView extends LinearLayout implements View.OnClickListener {
	private TextView txtViewCategoryId, txtViewCategoryName;
	private int categoryId;
	private String categoryName;
	private List<Product> products;
	private Context context;

	/**
	 * inflate is called with this as root, so it returns this view itself; rowView is the category
	 * view with row_layout attached.
	 */
	private View rowView;

	public View getRowView() {
		return rowView;
	}

	public int getCategoryId() {
		return categoryId;
	}

	/**
	 * The setters refresh the matching TextView, so they work only after inflateView has run.
	 * setProducts changes the field but does not rebuild the tiles.
	 */
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
		txtViewCategoryId.setText(String.valueOf(categoryId));
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
		txtViewCategoryName.setText(categoryName);
	}

	public List<Product> getProducts() {
		return products;
	}

	public void setProducts(List<Product> products) {
		this.products = products;
	}

	public MyCategoryView(Context context, int categoryId,
			String categoryName, List<Product> products) {
		super(context);
		this.context=context;
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.products = products;
		inflateView(context);
	}

	public MyCategoryView(Context context, ProductCategory productCategory) {
		
		super(context);
		this.context=context;
		this.categoryId = productCategory.getId();
		this.categoryName = productCategory.getName();
		this.products = productCategory.getProducts();
		inflateView(context);
	}

	public MyCategoryView(Context context, AttributeSet attribute) {
		super(context, attribute);
		this.context = context;
		this.products = new ArrayList<Product>();
		inflateView(context);
	}

	public void inflateView(Context context) {
		LayoutInflater in=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rowView = in.inflate(R.layout.row_layout,this);
		txtViewCategoryId = (TextView) rowView.findViewById(R.id.textView_categorySequence);
		txtViewCategoryName = (TextView) rowView.findViewById(R.id.textView_categoryName);
		txtViewCategoryId.setText(String.valueOf(categoryId));
		txtViewCategoryName.setText(categoryName);
		addProductsInProductCategory();
	}

	@Override
	public void onClick(View v) {
		// Every tile is tagged with its Product in addProductsInProductCategory, so the tag gives
		// the product whose id is sent.
		Product product = (Product) v.getTag();

		int productId = product.getId();
		Intent intent = new Intent(context, ProductDetails.class);
		intent.putExtra("productId", productId);
		context.startActivity(intent);
	}

	private void addProductsInProductCategory() {
		LinearLayout linerLayoutChild=(LinearLayout)rowView.findViewById(R.id.child);
		for (Product product : products) {
			MyProductView productview=new MyProductView(context);
			productview.setId(product.getId());
			productview.setProductName(product.getName());
			// The image name is looked up as a raw resource of this package; getIdentifier returns
			// 0 when no resource has that name.
			productview.setImage( getResources().getIdentifier("raw/"+product.getImage(), "raw", context.getPackageName()));
			productview.setClickable(true);
			productview.setOnClickListener(this);
			productview.setTag(product);
			linerLayoutChild.addView(productview);
		}
	}
}
