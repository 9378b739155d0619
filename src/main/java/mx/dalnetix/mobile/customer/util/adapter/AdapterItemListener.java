/*
 * Single callback for a tapped list row, given its adapter position.
 */
package mx.dalnetix.mobile.customer.util.adapter;

public interface AdapterItemListener {
	public void onAdapterItemClick(int position);
}
