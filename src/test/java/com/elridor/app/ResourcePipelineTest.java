/*
 * Checks under Robolectric that app resources resolve through the generated R class. Inflating the
 * recycle_view layout must yield a view whose recycleview child is a RecyclerView.
 */
package com.elridor.app;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void inflatesAnAppLayoutThroughR() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.recycle_view, null);
        assertTrue(root.findViewById(R.id.recycleview) instanceof RecyclerView);
    }
}
