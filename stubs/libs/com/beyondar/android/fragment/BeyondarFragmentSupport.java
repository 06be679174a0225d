// Stand-in for BeyondAR's support Fragment: no camera or AR renderer here, so it shows an empty view.
package com.beyondar.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.beyondar.android.view.OnClickBeyondarObjectListener;
import com.beyondar.android.world.World;

public class BeyondarFragmentSupport extends Fragment {

    private World world;
    private OnClickBeyondarObjectListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns an empty FrameLayout, unlike BeyondAR, whose fragment shows the camera preview
        // with the world drawn over it.
        return new FrameLayout(inflater.getContext());
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public void setOnClickBeyondarObjectListener(OnClickBeyondarObjectListener listener) {
        this.listener = listener;
    }
}
