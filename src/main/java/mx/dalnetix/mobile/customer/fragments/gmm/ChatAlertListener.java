/*
 * Click handler for an alert button that opens the in-app web view, from the folio detail
 * fragment's activity, on an address produced by SCC.decrypt with key 5, titled with the chat
 * string resource.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.content.Intent;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener;

public final class ChatAlertListener implements AlertClickListener {
    final FragmentDetalleFolio fragment;

    ChatAlertListener(FragmentDetalleFolio fragment) {
        this.fragment = fragment;
    }

    @Override
    public void alertClick() {
        fragment.startActivity(new Intent(fragment.requireActivity(), WebViewActivity.class).putExtra("URL_I", SCC.decrypt("myyux?44fqn{j:3htr4}<zUizh", 5)).putExtra("titulo", fragment.getString(R.string.chatString)));
    }
}
