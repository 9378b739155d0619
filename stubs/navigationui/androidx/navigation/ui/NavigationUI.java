/*
 * Stand-in for androidx.navigation:navigation-ui (NavigationUI), which no registry serves.
 * Only what the app calls: the action bar follows the NavController (title from the destination's
 * label, up arrow away from the graph's start destination).
 */
package androidx.navigation.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class NavigationUI {
    private NavigationUI() {
    }

    public static void setupActionBarWithNavController(AppCompatActivity activity, NavController navController) {
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar == null) {
                return;
            }
            CharSequence label = destination.getLabel();
            if (label != null) {
                // The label is shown as it is, while the navigation-ui listener first fills its
                // {argument} placeholders from the destination's arguments.
                actionBar.setTitle(label);
            }
            NavGraph graph = controller.getGraph();
            boolean top = destination.getId() == graph.getStartDestinationId();
            actionBar.setDisplayHomeAsUpEnabled(!top);
        });
    }
}
