/*
 * Exercises the tugger-train screens. call() creates a material call for five bolts on work order
 * WO-7 with a given timed-out flag and returns its id. calls() and label() read the first list and
 * the text on its first row. One test binds a train and then marks the call picked; the other
 * marks a timed-out call picked, which first needs a reason in a dialog.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.view.mainPage.workPage.transport.TrainListActivity;
import com.solteno.view.mainPage.workPage.transport.TransportActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** W19: a tugger-train driver binds a train, then picks the material a station called for. */
public class W19TransportTest extends TabbedJobTest {

    static int call(int timedOut) throws Exception {
        Map<String, Object> call = new HashMap<>(Map.of("type", 0, "isPicking", 0, "callAmount", 5, "workNumber", "WO-7",
                "productName", "Bolt", "relevanceId", 1));
        // The map from Map.of is immutable, so it is copied into a HashMap before the timed-out
        // flag is added.
        call.put("isTimeOut", timedOut);
        return add("sfchoochoo/add", call);
    }

    static RecyclerView calls(TransportActivity t) {
        return list(t, 0);
    }

    static String label(RecyclerView rv, int id) {
        return ((TextView) holder(rv, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void bindATrainThenPickTheCalledMaterial() throws Exception {
        tile(19);
        add("sfchoochoo/add", Map.of("trainName", "Train 1"));
        call(0);
        next(TransportActivity.class);
        confirm(); // no train bound yet: bind one
        TrainListActivity trains = next(TrainListActivity.class);
        RecyclerView rv = trains.findViewById(R.id.rv_list);
        assertEquals("Train 1", label(rv, R.id.item_trainName));
        assertEquals("未绑定", label(rv, R.id.item_btn_unbound));
        tap(holder(rv, 0).findViewById(R.id.item_btn_unbound));
        // After binding, the same button offers unbinding.
        assertEquals("解除绑定", label(rv, R.id.item_btn_unbound));

        TransportActivity transport = launch(TransportActivity.class);
        RecyclerView list = calls(transport);
        assertEquals("未分拣", label(list, R.id.item_isPicking));
        tap(holder(list, 0).findViewById(R.id.item_isPicking));
        assertEquals("操作成功", toast());
        assertEquals("已分拣", label(list, R.id.item_isPicking));
    }

    @Test
    public void aLatePickNeedsItsReason() throws Exception {
        tile(19);
        call(1);
        RecyclerView list = calls(next(TransportActivity.class));
        // Because this call is timed out, tapping its status opens a dialog instead of marking it
        // at once. Confirming with an empty reason is refused.
        tap(holder(list, 0).findViewById(R.id.item_isPicking));
        tap(dialog().findViewById(R.id.btn_confirm));
        assertEquals("请填写超时原因", toast());
        ((EditText) dialog().findViewById(R.id.et_reason)).setText("Forklift busy");
        tap(dialog().findViewById(R.id.btn_confirm));
        assertEquals("操作成功", toast());
        assertEquals("已分拣", label(list, R.id.item_isPicking));
    }
}
