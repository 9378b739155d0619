/*
 * An activity base whose up arrow pops one destination of the navigation graph, falling back to
 * the default activity behaviour when the graph cannot go further up. A subclass layout without
 * that NavHost id makes findNavController throw.
 */
package base;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

/**
 * Base of the screens that host a navigation graph in the view R.id.navController: the toolbar's
 * up arrow goes back one destination of the graph, and leaves the screen from its start.
 */
public class BaseNavigationActivity extends BaseActivity {

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.navController);
        return navController.navigateUp() || super.onSupportNavigateUp();
    }
}
