// Stands in for RealmSearchView (co.moonmonkeylabs.realmsearchview): a search bar above the list it filters.
package co.moonmonkeylabs.realmsearchview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class RealmSearchView extends LinearLayout {
    private final EditText searchBar;
    private final RecyclerView recyclerView;
    private RealmSearchAdapter<?, ?> adapter;

    public RealmSearchView(Context context) {
        this(context, null);
    }

    public RealmSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        searchBar = new EditText(context);
        searchBar.setSingleLine(true);
        addView(searchBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        searchBar.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });
    }

    public void setAdapter(RealmSearchAdapter<?, ?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.filter(searchBar.getText().toString());
    }

    public EditText getSearchBar() {
        return searchBar;
    }

    public void addSearchBarTextChangedListener(TextWatcher watcher) {
        searchBar.addTextChangedListener(watcher);
    }
}
