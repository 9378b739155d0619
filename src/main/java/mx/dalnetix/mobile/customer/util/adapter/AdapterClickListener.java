/*
 * Callbacks for a tapped row and for its info icon, each given the row's position.
 */
package mx.dalnetix.mobile.customer.util.adapter;

public interface AdapterClickListener {
	public void onAdapterItemClick(int position);
	public void onAdapterInfoClick(int position);
}
