/*
 * Checks the offsets GridSpacingItemDecoration gives in a three-column grid with 30 pixels of
 * spacing, with and without edge spacing, by building a five-item RecyclerView and asking the
 * decoration directly about children 1 and 3.
 */
package com.pelrorex.cricketworldcup.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    /**
     * Makes a new decoration on each call, with span 3 and spacing 30; the State argument is
     * passed as null.
     */
    private static Rect offsets(boolean includeEdge, RecyclerView grid, int position) {
        Rect out = new Rect();
        new GridSpacingItemDecoration(3, 30, includeEdge).getItemOffsets(out, grid.getChildAt(position), grid, null);
        return out;
    }

    @Test
    public void splitsTheSpacingEvenlyWithAndWithoutEdges() {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // Item 1 is in the middle column and item 3 starts the second row. Columns 0 and 1 each
        // give up 40 across with edges (30+10, 20+20) and 20 without (0+20, 10+10); without edges
        // only rows after the first get 30 on top.
        assertEquals(new Rect(20, 30, 20, 30), offsets(true, grid, 1));
        assertEquals(new Rect(30, 0, 10, 30), offsets(true, grid, 3));
        assertEquals(new Rect(10, 0, 10, 0), offsets(false, grid, 1));
        assertEquals(new Rect(0, 30, 20, 0), offsets(false, grid, 3));
    }
}
