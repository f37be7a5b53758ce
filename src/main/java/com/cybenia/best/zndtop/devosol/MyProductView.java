/*
 * Shows one product as a compound view: it inflates the product layout into itself, puts the
 * product name into a text view and an image resource into an image view's background, and keeps
 * the product id and name beside them. Every constructor inflates first, so the child views exist
 * before any setter or the four-argument constructor writes to them.
 */
package com.cybenia.best.zndtop.devosol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyProductView extends LinearLayout {
	/**
	 * Kept so that inflateProduct can ask it for the layout inflater.
	 */
	private Context context;
	private TextView txtProduct;
	private ImageView image;
	private int productId;
	private String productName;

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	/**
	 * Updates the visible text as well as the field, unlike setProductId, which only stores the
	 * id.
	 */
	public void setProductName(String productName) {
		this.productName = productName;
		txtProduct.setText(productName);
	}

	public void setImage(int resourceImage) {
		this.image.setBackgroundResource(resourceImage);
	}

	/**
	 * The attribute set is not passed on, so this builds the view the same way the one-argument
	 * constructor does.
	 */
	public MyProductView(Context context, AttributeSet attribute) {
		super(context);
		this.context = context;
		inflateProduct();

	}

	public MyProductView(Context context, int productId, String productName,
			int image) {
		super(context);
		this.context = context;
		inflateProduct();
		this.productId = productId;
		this.productName = productName;
		this.image.setBackgroundResource(image);
		txtProduct.setText(this.productName);
	}

	public MyProductView(Context context) {
		super(context);
		this.context = context;
		inflateProduct();
	}

	/**
	 * Inflating with this view as root attaches the layout's children to this view, so the lookups
	 * find them. Each further call would append another copy and repoint the fields.
	 */
	public void inflateProduct() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.product, this);
		image = (ImageView) view.findViewById(R.id.imageView_product);
		txtProduct = (TextView) view.findViewById(R.id.textView_productName);
	}
}
