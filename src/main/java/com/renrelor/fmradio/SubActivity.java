/*
 * Parses the station JSON held in Constent.json with Gson, turns each station into an Album of its
 * id and name, and lists the albums vertically through AlbumsAdapter.
 */
package com.renrelor.fmradio;

import Model.Example;
import Model.FmJson;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Station list. It shows the stations that MainActivity left in Constent.json as cards.
 */
public class SubActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);

        // Constent.json must be filled before this activity starts, since it is only read here.
        Example stations = new Gson().fromJson(Constent.json, Example.class);
        List<Album> albumList = new ArrayList<>();
        // Cards keep the order of the JSON array.
        for (FmJson fmJson : stations.getFmJson()) {
            albumList.add(new Album(fmJson.getId(), fmJson.getRadioName()));
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AlbumsAdapter(this, albumList));
    }
}
