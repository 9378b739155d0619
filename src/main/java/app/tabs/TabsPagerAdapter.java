/*
 * Feeds a FragmentPagerAdapter from parallel lists filled by addFragment. The page count and each
 * page come from the fragment list, and each page title comes from the text list at the same
 * index. getListIcons exposes the icon list.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabsPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> listFragment;
    private final ArrayList<String> listTextos;
    private final ArrayList<Integer> listIcons;

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
        this.listFragment = new ArrayList<>();
        this.listTextos = new ArrayList<>();
        this.listIcons = new ArrayList<>();
    }

    public final void addFragment(String titulo, Fragment fragment) {
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.listFragment.add(fragment);
        this.listTextos.add(titulo);
    }

    @Override
    public int getCount() {
        return this.listFragment.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie from 0 up to getCount minus one, otherwise ArrayList.get throws
        // IndexOutOfBoundsException.
        Object item = this.listFragment.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listFragment[position]");
        return (Fragment)item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Object title = this.listTextos.get(position);
        Intrinsics.checkNotNullExpressionValue(title, "listTextos[position]");
        return (CharSequence)title;
    }


    /**
     * This overload appends to all three lists, but the two-argument one skips the icon list, so
     * mixing them shifts icon indexes against page positions: page A added without an icon and
     * page B with one put B's icon at index 0.
     */
    public final void addFragment(String titulo, int icon, Fragment fragment) {
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.listFragment.add(fragment);
        this.listIcons.add(icon);
        this.listTextos.add(titulo);
    }

    public final ArrayList<Integer> getListIcons() {
        return this.listIcons;
    }
}
