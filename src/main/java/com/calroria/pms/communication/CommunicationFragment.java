/*
 * Supplies the screen's view by inflating the fragment_communication layout without attaching it
 * to the container, so the fragment manager adds it; it holds no state and no logic.
 */
package com.calroria.pms.communication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calroria.pms.R;

public class CommunicationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root=inflater.inflate(R.layout.fragment_communication, container, false);
        return root;
    }
}
