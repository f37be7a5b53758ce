/*
 * Renders each Product in a list as a row with its name and a thumbnail found by image name among
 * the raw resources. A new row is inflated only when no convertView is given, and its child views
 * are cached in a ViewHolder stored as the row's tag, so reused rows skip the view lookups.
 */
package com.cybenia.best.zndtop.devosol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneza.model.Product;

import java.util.List;

public class ProductListAdapter extends ArrayAdapter<Product> {
	private List<Product> products;
	private Context context;

	public ProductListAdapter(Context context, int resource,
			List<Product> products) {
		super(context, resource, products);
		// Keeps the same list that was given to the superclass, so getView reads the items the
		// adapter counts.
		this.products = products;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;
		if (row == null) {
			LayoutInflater inflator = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, so the row is not attached here and the list adds it
			// itself.
			row = inflator.inflate(R.layout.product_list_style, null);
			holder = new ViewHolder();
			holder.txtProductName = (TextView) row
					.findViewById(R.id.textView_productName);
			holder.img = (ImageView) row
					.findViewById(R.id.imageView_product_thumbnail);
			row.setTag(holder);
		} else
			holder = (ViewHolder) row.getTag();

		holder.txtProductName.setText(products.get(position).getName());
		// getIdentifier returns 0 when no raw resource has this name.
		holder.img.setBackgroundResource(context.getResources().getIdentifier(
				"raw/" + products.get(position).getImage(), "raw",
				context.getPackageName()));
		return row;
	}

	static class ViewHolder {
		TextView txtProductName;
		ImageView img;
	}
}
