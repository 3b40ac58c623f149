package app.ui.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps one stack of fragments per bottom tab in one container: the host gives each tab's root
 * fragment, screens are pushed onto the current tab's stack, and switching tabs shows the top of
 * the other stack.
 */
public class FragmentNavigator {
    public static final String KEY_POSITION = "navigator_position";
    public static final String KEY_CHILD_POSITION = "navigator_child_position";
    public static final String KEY_FRAGMENT_TAG = "navigator_fragment_tag";
    public static final String KEY_TAB_STACKS = "navigator_tab_stacks";

    /** How a tab change or a push is animated; null keeps the default. */
    public static class TabOptions {
    }

    public enum NavigationEvent {
        SHOW, PUSH, POP
    }

    public interface TabChangeListener {
        void onTabSelected(Fragment fragment, int position, int childPosition);
    }

    public interface FragmentListener {
        void onFragmentAdded(Fragment fragment, TabOptions tabOptions, int newBackStackLength);

        void onNavigationEvent(Fragment fragment, NavigationEvent navigationEvent, int navigationIndex);
    }

    public static class Builder {
        public final Bundle savedInstanceState;
        public final FragmentManager fragmentManager;
        public final int containerId;
        public Object listener;
        public HostActivity host;
        public int tabSize;

        public Builder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final HostActivity host;
    private final Object listener;
    public final List<Stack<Fragment>> tabStacks = new ArrayList<>();
    public int currentPosition = -1;
    public int currentChildPosition = -1;
    public Fragment currentFragment;
    private int tagCount;

    public FragmentNavigator(Builder builder, Bundle savedInstanceState) {
        fragmentManager = builder.fragmentManager;
        containerId = builder.containerId;
        host = builder.host;
        listener = builder.listener;
        for (int i = 0; i < builder.tabSize; i++) {
            tabStacks.add(new Stack<>());
        }
        if (savedInstanceState != null) {
            restore(savedInstanceState);
        }
        // A fresh start (or a state that kept no fragment) opens on the first tab's root.
        if (currentFragment == null && !tabStacks.isEmpty()) {
            switchTo(0, null);
            // the root is created at once, as the host's onCreate reads it (a deep link's home page)
            fragmentManager.executePendingTransactions();
        }
    }

    /** Puts back the stacks that BaseNavActivity saved, from the fragments the manager kept. */
    private void restore(Bundle state) {
        try {
            JSONArray stacks = new JSONArray(state.getString(KEY_TAB_STACKS, "[]"));
            for (int i = 0; i < stacks.length() && i < tabStacks.size(); i++) {
                JSONArray tags = stacks.getJSONArray(i);
                for (int j = 0; j < tags.length(); j++) {
                    String tag = tags.optString(j);
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) {
                        tabStacks.get(i).push(fragment);
                        tagCount = Math.max(tagCount + 1, tagNumber(fragment, tag));
                    }
                }
            }
        } catch (JSONException e) {
            return;
        }
        currentPosition = state.getInt(KEY_POSITION, -1);
        currentChildPosition = state.getInt(KEY_CHILD_POSITION, -1);
        currentFragment = fragmentManager.findFragmentByTag(state.getString(KEY_FRAGMENT_TAG));
    }

    private String newTag(Fragment fragment) {
        return fragment.getClass().getName() + (++tagCount);
    }

    private static int tagNumber(Fragment fragment, String tag) {
        String name = fragment.getClass().getName();
        if (tag == null || !tag.startsWith(name)) {
            return 0;
        }
        try {
            return Integer.parseInt(tag.substring(name.length()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Shows the tab at the position: the top of its stack, or its root fragment the first time. */
    public void switchTo(int position, TabOptions options) {
        if (position < 0 || position >= tabStacks.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        Stack<Fragment> stack = tabStacks.get(position);
        if (stack.isEmpty()) {
            Fragment root = host.getRootFragment(position);
            stack.push(root);
            transaction.add(containerId, root, newTag(root));
        } else {
            transaction.show(stack.peek());
        }
        transaction.commitAllowingStateLoss();
        currentChildPosition = currentPosition;
        currentPosition = position;
        currentFragment = stack.peek();
        if (listener instanceof TabChangeListener) {
            ((TabChangeListener) listener).onTabSelected(currentFragment, position, currentChildPosition);
        }
        if (listener instanceof FragmentListener) {
            ((FragmentListener) listener).onNavigationEvent(currentFragment, NavigationEvent.SHOW, position);
        }
    }

    public void showTab(int position, TabOptions options) {
        switchTo(position, options);
    }

    /** Opens the fragment on top of the current tab's stack. */
    public void pushFragment(Fragment fragment) {
        if (currentPosition < 0 || fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            // Paused under the new screen, as on Android's back stack, so that it resumes when it comes back.
            transaction.hide(currentFragment).setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
        }
        transaction.add(containerId, fragment, newTag(fragment));
        transaction.commitAllowingStateLoss();
        Stack<Fragment> stack = tabStacks.get(currentPosition);
        stack.push(fragment);
        currentFragment = fragment;
        if (listener instanceof FragmentListener) {
            ((FragmentListener) listener).onFragmentAdded(fragment, null, stack.size());
            ((FragmentListener) listener).onNavigationEvent(fragment, NavigationEvent.PUSH, stack.size() - 1);
        }
    }

    /** Opens the fragment in place of the one on top of the current tab's stack (never its root). */
    public void replaceFragment(Fragment fragment) {
        if (currentPosition < 0 || fragment == null) {
            return;
        }
        Stack<Fragment> stack = tabStacks.get(currentPosition);
        if (stack.size() > 1) {
            fragmentManager.beginTransaction().remove(stack.pop()).commitAllowingStateLoss();
            currentFragment = stack.peek();
        }
        pushFragment(fragment);
    }

    public void navigateTo(Fragment fragment) {
        pushFragment(fragment);
    }

    public void navigate(Fragment fragment) {
        pushFragment(fragment);
    }

    public void addFragment(Fragment fragment) {
        pushFragment(fragment);
    }

    public void openFragment(Fragment fragment) {
        pushFragment(fragment);
    }

    public void showFragment(Fragment fragment) {
        pushFragment(fragment);
    }

    public void show(Fragment fragment) {
        pushFragment(fragment);
    }

    /** Removes fragments from the current tab's stack until it holds depth of them, at least one. */
    public void popTo(int depth, TabOptions options) {
        if (currentPosition < 0) {
            return;
        }
        Stack<Fragment> stack = tabStacks.get(currentPosition);
        if (stack.size() <= Math.max(depth, 1)) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > Math.max(depth, 1)) {
            transaction.remove(stack.pop());
        }
        currentFragment = stack.peek();
        transaction.show(currentFragment).setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
        transaction.commitAllowingStateLoss();
        if (listener instanceof FragmentListener) {
            ((FragmentListener) listener).onNavigationEvent(currentFragment, NavigationEvent.POP, stack.size() - 1);
        }
    }

    /** Removes count fragments from the top of the current tab's stack, keeping at least its root. */
    public void popFragments(int count, TabOptions options) {
        if (currentPosition >= 0) {
            popTo(tabStacks.get(currentPosition).size() - count, options);
        }
    }

    /** Goes back to the current tab's root fragment. */
    public void clear(TabOptions options) {
        popTo(1, options);
    }

    /**
     * True when the current tab shows its root fragment only, so that going back leaves the tab:
     * BaseNavActivity then goes back through the tabs (or closes), and otherwise pops to the root.
     */
    public boolean hasBackStack() {
        return currentPosition < 0 || tabStacks.get(currentPosition).size() <= 1;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public Fragment currentFragment() {
        return currentFragment;
    }
}
