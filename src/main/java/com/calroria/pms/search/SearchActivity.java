/*
 * Shows the search screen: an activity that only inflates the activity_search layout when it is
 * created.
 */
package com.calroria.pms.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calroria.pms.R;

public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }
}
