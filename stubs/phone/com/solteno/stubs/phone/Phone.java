// Stand-in for a phone: runs the app under Robolectric against the server stand-in, prints what the screen shows
// and takes typed actions from standard input (tap, type, row, menu, back, scan, stroke, quit), one a line.
package com.solteno.stubs.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.solteno.stubs.server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Phone {
    /** One screen on the stack: its controller, and the request code its caller waits on (-1: none). */
    static class Screen {
        final ActivityController<? extends Activity> ctl;
        final int requestCode;
        boolean paused, stopped;

        Screen(ActivityController<? extends Activity> ctl, int requestCode) {
            this.ctl = ctl;
            this.requestCode = requestCode;
        }

        Activity activity() { return ctl.get(); }

        /** Takes the screen out of view (pause, then stop if asked), each step once. */
        void hide(boolean stop) {
            if (!paused) ctl.pause();
            paused = true;
            if (stop && !stopped) ctl.stop();
            stopped |= stop;
        }

        void show() {
            if (stopped) ctl.restart();
            if (paused) ctl.resume();
            paused = stopped = false;
        }
    }

    /** A typed action that cannot be done on this screen. */
    static class Oops extends RuntimeException {
        Oops(String message) { super(message); }
    }

    final List<Screen> stack = new ArrayList<>();
    static StubServer server;
    int toastsSeen;

    /** Before the app starts: its Application (HomeApp) reads the setting when it is created. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("solteno.server", server.baseUrl());
        System.out.println("server stand-in at " + server.baseUrl());
    }

    @Test
    public void run() throws Exception {
        installCamera();
        // a phone worked by a finger is in touch mode: a view that takes focus only from keys (a tab strip) takes none
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        launch(new Intent(RuntimeEnvironment.getApplication(),
                Class.forName("com.solteno.view.enterPage.GuideActivity")), -1);
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        long acted = 0;
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            if (line.equals("quit")) break;
            // a person's pace: a second or more between the shown screen and the next typed action, as the app takes
            // no second tap within one (ClickUtil, on the real clock)
            Thread.sleep(Math.max(0, acted + 1000 - System.currentTimeMillis()));
            try {
                act(line);
            } catch (Oops e) {
                System.out.println("?? " + e.getMessage());
            } catch (RuntimeException e) {
                // An exception thrown while an action is done is printed, and the run goes on to
                // the next typed line, whereas on a device an uncaught exception on the main
                // thread ends the app's process.
                crash(e);
            }
            settle();
            print();
            acted = System.currentTimeMillis();
        }
        server.stop();
    }

    /** The phone's camera app, which the app's capture intents resolve to (see takePhoto). */
    static void installCamera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    // ---------------------------------------------------------------- actions

    void act(String line) {
        String[] w = line.split("\\s+", 3);
        String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
        switch (w[0]) {
            case "tap" -> click(find(arg));
            case "type" -> {
                View v = find(w[1]);
                String text = w.length > 2 ? w[2] : "";
                if (v instanceof DatePicker d) {
                    String[] ymd = text.split("-");
                    d.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                } else if (v instanceof TimePicker t) {
                    String[] hm = text.split(":");
                    t.setHour(Integer.parseInt(hm[0]));
                    t.setMinute(Integer.parseInt(hm[1]));
                } else if (v instanceof TextView t) {
                    focus(t);
                    t.setText(text);
                }
                else throw new Oops(w[1] + " takes no text");
            }
            case "row" -> row(find(w[1]), Integer.parseInt(w[2]));
            case "menu" -> menu(arg);
            case "back" -> back();
            case "scan" -> scan(arg);
            case "stroke" -> stroke(find(arg));
            default -> System.out.println("?? unknown action: " + w[0]
                    + " (tap <id|text>, type <id> <text>, row <list-id> <n>, menu <item-id>, back, scan <text>, stroke <id|text>, quit)");
        }
    }

    void click(View v) {
        if (v.isFocusableInTouchMode()) focus(v);
        for (View c = v; c != null; c = c.getParent() instanceof View p ? p : null) {
            if (c.getParent() instanceof AdapterView<?> list) {
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (c.hasOnClickListeners() || c instanceof CompoundButton || c.isClickable() && c != v.getRootView()) {
                // Here a tap on a disabled view is reported as a failed action, whereas on a
                // device the touch goes through silently with no effect.
                if (!c.isEnabled()) throw new Oops("not enabled"); // a finger on a disabled view fires nothing
                c.performClick();
                return;
            }
        }
        v.performClick();
    }

    /** Focuses a view as touching it would, its window focused. */
    void focus(View v) {
        v.requestFocusFromTouch();
        shadowOf(top()).setCurrentFocus(v);
    }

    void row(View list, int n) {
        if (list instanceof RecyclerView rv) {
            rv.scrollToPosition(n);
            layout(rv.getRootView());
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            if (h == null) throw new Oops("no row " + n);
            h.itemView.performClick();
        } else if (list instanceof AdapterView<?> a) {
            a.setSelection(n);
            layout(a.getRootView());
            View c = a.getChildAt(n - a.getFirstVisiblePosition());
            a.performItemClick(c, n, a.getItemIdAtPosition(n));
        } else throw new Oops("not a list");
    }

    void menu(String name) {
        Activity a = top();
        int id = name.equals("home") ? android.R.id.home : a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) throw new Oops("no id " + name);
        for (View v : views(a.getWindow().getDecorView()))
            if (v instanceof Toolbar t && t.getMenu().findItem(id) != null) {
                t.getMenu().performIdentifierAction(id, 0);
                return;
            }
        if (!shadowOf(a).clickMenuItem(id)) System.out.println("?? menu item not handled: " + name);
    }

    /** The back key as a device sends it, pressed and let go, to the window in front: the dialog's, else the screen's,
     *  whose onKeyDown / onKeyUp (unless overridden) go on to its onBackPressed. */
    void back() {
        Dialog d = topDialog();
        View window = (d != null ? d.getWindow() : top().getWindow()).getDecorView();
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
            window.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), action, KeyEvent.KEYCODE_BACK, 0));
    }

    /** Draws a finger stroke across a view: touch down at its left, a few moves, up at its right, a moment apart. */
    public static void stroke(View v) {
        long down = SystemClock.uptimeMillis();
        // The stroke is always the same seven events, 20 ms of main-looper time apart. It runs in
        // a zigzag, alternating 0.4 and 0.6 of the height, from a fifth to four fifths of the
        // view's width, whereas a real finger's path and timing vary.
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    v.getWidth() * (0.2f + 0.1f * i), v.getHeight() * (i % 2 == 0 ? 0.4f : 0.6f), 0);
            v.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Hands the text to the scanner stand-in's hook (QRCodeView.deliverScan), else to the screen's scan callback. */
    void scan(String text) {
        try {
            Method deliver = Class.forName("cn.bingoogolapple.qrcode.core.QRCodeView").getMethod("deliverScan", String.class);
            if (Boolean.TRUE.equals(deliver.invoke(null, text))) return;
        } catch (ReflectiveOperationException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
        }
        Activity a = top();
        for (Class<?> c = a.getClass(); c != null; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.getName().equals("onScanQRCodeSuccess") && m.getParameterCount() == 1) {
                    try {
                        m.setAccessible(true);
                        m.invoke(a, text);
                        return;
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                    }
                }
        System.out.println("?? this screen does not scan");
    }

    /** A shown view by id name or text: in the top dialog, the popup, then the screen (not behind a dialog: it is modal). */
    View find(String key) {
        List<View> roots = new ArrayList<>();
        Dialog d = topDialog();
        if (d != null) roots.add(d.getWindow().getDecorView());
        PopupWindow p = popup();
        if (p != null) roots.add(p.getContentView());
        if (d == null) roots.add(top().getWindow().getDecorView());
        // by id, by text, by part of the text; each first among the views on the screen (not a pager's other pages)
        for (int pass = 0; pass < 6; pass++)
            for (View root : roots) {
                layout(root);
                for (View v : views(root)) {
                    if (!v.isShown() || pass % 2 == 0 && !v.getGlobalVisibleRect(new android.graphics.Rect())) continue;
                    String text = text(v);
                    if (pass / 2 == 0 && key.equals(idName(v)) || pass / 2 == 1 && key.equals(text)
                            || pass / 2 == 2 && text != null && !text.isEmpty() && text.contains(key)) return v;
                }
            }
        throw new Oops("nothing shown is called " + key);
    }

    // ---------------------------------------------------------------- the activity stack

    void launch(Intent sent, int requestCode) {
        Intent intent = parceled(sent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // a singleTask screen already open (and not closing) is brought back: the screens above it close and it gets the intent
            ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
            if (info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK)
                for (int i = stack.size() - 1; i >= 0; i--)
                    if (stack.get(i).activity().getClass() == cls && !stack.get(i).activity().isFinishing()) {
                        for (int j = stack.size() - 1; j > i; j--) stack.get(j).activity().finish();
                        stack.get(i).ctl.newIntent(intent);
                        return;
                    }
            ActivityController<? extends Activity> ctl = Robolectric.buildActivity(cls, intent);
            if (!stack.isEmpty()) stackTop().hide(false);
            Screen s = new Screen(ctl, requestCode);
            stack.add(s);
            try {
                ctl.setup();
            } catch (RuntimeException e) {
                crash(e);
                stack.remove(s);
                if (!stack.isEmpty()) stackTop().show();
                return;
            }
            if (stack.size() > 1) stack.get(stack.size() - 2).hide(true);
        } catch (ClassNotFoundException e) {
            System.out.println("!! no such screen: " + intent.getComponent().getClassName());
        }
    }

    /** Follows started activities and drops finished ones; true if anything changed. */
    boolean transitions() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(s.activity()).getNextStartedActivityForResult()) != null) {
                changed = true;
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                    allow(top(), next);
                    continue;
                }
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) {
                    takePhoto(top(), next);
                    continue;
                }
                // An intent that names no class is only printed and never started, whereas a
                // device resolves it to an installed app that handles its action. Here, only
                // permission requests and the image capture action, handled just above, get an
                // answer.
                if (next.intent.getComponent() == null) {
                    System.out.println("-- sent out of the app: " + next.intent);
                    continue;
                }
                launch(next.intent, next.requestCode);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            if (!s.activity().isFinishing() && !s.activity().isDestroyed()) continue;
            changed = true;
            stack.remove(i);
            boolean wasTop = i == stack.size();
            try {
                s.hide(true);
                s.ctl.destroy();
            } catch (RuntimeException e) {
                crash(e);
            }
            if (i > 0 && s.requestCode >= 0) {
                ShadowActivity sa = shadowOf(s.activity());
                shadowOf(stack.get(i - 1).activity()).callOnActivityResult(s.requestCode, sa.getResultCode(), parceled(sa.getResultIntent()));
            }
            if (wasTop && !stack.isEmpty()) stackTop().show();
        }
        return changed;
    }

    /** The intent as the other side gets it on a device: written to a Parcel and read back, its extras their own copies. */
    static Intent parceled(Intent intent) {
        if (intent == null) return null;
        Parcel p = Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(p);
            copy.setExtrasClassLoader(Phone.class.getClassLoader());
            return copy;
        } finally {
            p.recycle();
        }
    }

    /** Answers the permission dialog as the user tapping allow: what was asked is granted, nothing more. */
    void allow(Activity a, ShadowActivity.IntentForResult request) {
        // Every permission asked for is granted at once, with no dialog shown and no way to
        // refuse, whereas a device asks the user, who may deny some or all of them.
        String[] asked = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        System.out.println("-- allowed: " + String.join(", ", asked));
        shadowOf(a.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(request.requestCode, asked, granted);
    }

    /** The camera: writes a small plain picture to the output the capture intent names and answers with success. */
    void takePhoto(Activity a, ShadowActivity.IntentForResult capture) {
        // Unlike a real camera app, the picture is always a 64 by 48 plain grey JPEG written at
        // quality 90. The result is always RESULT_OK with an empty intent, so a capture is never
        // cancelled.
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        System.out.println("-- camera: a picture taken to " + out);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (OutputStream o = a.getContentResolver().openOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, o);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(a).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, new Intent());
    }

    /** Waits until the app's requests are answered and the main thread has nothing left to do. */
    void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis(), quiet = start, advanced = 0;
        int events = server.events();
        while (System.currentTimeMillis() - quiet < 400 && System.currentTimeMillis() - start < 20000) {
            boolean busy = !looper.isIdle();
            try {
                looper.idle();
                busy |= transitions();
                if (stack.isEmpty()) return;
                looper.idleFor(Duration.ofMillis(16));
                advanced += 16;
            } catch (RuntimeException e) {
                crash(e);
                busy = true;
            }
            Duration next = looper.getNextScheduledTaskTime();
            if (!busy && next.toMillis() > 0 && advanced < 3000
                    && next.toMillis() - SystemClock.uptimeMillis() < 3000) {
                long step = Math.max(0, next.toMillis() - SystemClock.uptimeMillis());
                looper.idleFor(Duration.ofMillis(step));
                advanced += step;
                busy = true;
            }
            if (busy || server.events() != events || server.busy()) {
                events = server.events();
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    void crash(Throwable e) {
        System.out.println("!! " + e);
        Throwable c = e;
        while (c.getCause() != null && c.getCause() != c) c = c.getCause();
        if (c != e) System.out.println("!! cause: " + c);
        int n = 0;
        for (StackTraceElement t : c.getStackTrace())
            if (t.getClassName().startsWith("com.solteno") && n++ < 6) System.out.println("!!   at " + t);
    }

    // ---------------------------------------------------------------- printing

    void print() {
        if (stack.isEmpty()) {
            System.out.println("== (no screen: the app has closed)");
            return;
        }
        Activity a = top();
        System.out.println("== " + a.getClass().getSimpleName());
        View root = a.getWindow().getDecorView();
        layout(root);
        printTree(root, "  ");
        java.util.Set<Integer> items = new java.util.HashSet<>();
        for (View v : views(root))
            if (v instanceof Toolbar t && v.isShown()) printMenu(t.getMenu(), items);
        Menu options = shadowOf(a).getOptionsMenu();
        if (options != null) printMenu(options, items);
        for (Dialog d : new java.util.LinkedHashSet<>(ShadowDialog.getShownDialogs())) // a dialog shown again is one dialog
            if (d.isShowing() && ownedByTop(d)) {
                System.out.println("-- dialog " + d.getClass().getSimpleName());
                View dv = d.getWindow().getDecorView();
                layout(dv);
                printTree(dv, "  ");
            }
        PopupWindow p = popup();
        if (p != null) {
            System.out.println("-- popup");
            layout(p.getContentView());
            printTree(p.getContentView(), "  ");
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast t = toasts.get(toastsSeen);
            View v = t.getView();
            String text = v instanceof TextView tv ? tv.getText().toString()
                    : v != null ? textsOf(v) : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            System.out.println("-- toast: " + text);
        }
        System.out.flush();
    }

    void printMenu(Menu m, java.util.Set<Integer> printed) {
        for (int i = 0; i < m.size(); i++) {
            MenuItem it = m.getItem(i);
            if (it.isVisible() && printed.add(it.getItemId())) System.out.println("  menu #" + name(it.getItemId()) + " \"" + it.getTitle() + "\"");
        }
    }

    void printTree(View v, String indent) {
        if (!v.isShown()) return;
        String line = describe(v);
        if (line != null) System.out.println(indent + line);
        if (v instanceof Chart<?> c) printChart(c, indent + "  ");
        if (v instanceof RecyclerView rv) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                View c = rv.getChildAt(i);
                // a ViewPager2 shows its current page only
                if (rv.getParent() instanceof androidx.viewpager2.widget.ViewPager2 p && rv.getChildAdapterPosition(c) != p.getCurrentItem()) continue;
                System.out.println(indent + "  [" + rv.getChildAdapterPosition(c) + "]");
                printTree(c, indent + "    ");
            }
        } else if (v instanceof AdapterView<?> av) {
            for (int i = 0; i < av.getChildCount(); i++) {
                System.out.println(indent + "  [" + (av.getFirstVisiblePosition() + i) + "]");
                printTree(av.getChildAt(i), indent + "    ");
            }
        } else if (v instanceof ViewGroup g && !(v instanceof DatePicker) && !(v instanceof TimePicker)) {
            for (int i = 0; i < g.getChildCount(); i++) // a pager shows its current page only (the others lie beside it)
                if (!(g instanceof androidx.viewpager.widget.ViewPager p) || p.getWidth() == 0 || g.getChildAt(i).getRight() > p.getScrollX()
                        && g.getChildAt(i).getLeft() < p.getScrollX() + p.getWidth()) printTree(g.getChildAt(i), indent);
        }
    }

    /** What a chart shows: each data set's label and its values at their x-axis labels (a pie: its slices), as its formatters give them. */
    static void printChart(Chart<?> c, String indent) {
        if (c.getData() == null || c.getData().getEntryCount() == 0) {
            System.out.println(indent + "no data: \"" + c.getNoDataText() + '"');
            return;
        }
        for (IDataSet set : c.getData().getDataSets()) {
            float total = 0;
            for (Entry e : set.getEntries()) total += e.getY();
            StringBuilder s = new StringBuilder(indent + "set \"" + set.getLabel() + "\":");
            for (Entry e : set.getEntries()) {
                float y = c instanceof PieChart p && p.isUsePercentValuesEnabled() && total != 0 ? e.getY() / total * 100f : e.getY();
                String x = e instanceof PieEntry p ? p.getLabel()
                        : c instanceof BarLineChartBase<?> b ? b.getXAxis().getValueFormatter().getAxisLabel(e.getX(), b.getXAxis()) : String.valueOf(e.getX());
                s.append(" \"").append(x).append("\"=").append(set.isDrawValuesEnabled() ? set.getValueFormatter().getFormattedValue(y)
                        : new java.text.DecimalFormat("0.##").format(y));
            }
            System.out.println(s);
        }
    }

    /** One line for a view worth showing: its id name, type and text; null for a bare container. */
    String describe(View v) {
        String id = idName(v), text = text(v), type = v.getClass().getSimpleName();
        if (v instanceof android.widget.Space) return null;
        boolean list = v instanceof RecyclerView || v instanceof AdapterView;
        if (id == null && (text == null || text.isEmpty()) && !list) return null;
        if (v instanceof ViewGroup && !list && !(v instanceof DatePicker) && !(v instanceof TimePicker)
                && !v.hasOnClickListeners() && (text == null || text.isEmpty())) return null;
        StringBuilder s = new StringBuilder();
        if (id != null) s.append('#').append(id).append(' ');
        s.append(type);
        if (text != null) s.append(" \"").append(text.replace("\n", "\\n")).append('"');
        if (v instanceof TextView t && t.getText().length() == 0 && t.getHint() != null) s.append(" hint=\"").append(t.getHint()).append('"');
        if (v instanceof CompoundButton c) s.append(c.isChecked() ? " [x]" : " [ ]");
        if (v instanceof RecyclerView rv && rv.getAdapter() != null) s.append(" (").append(rv.getAdapter().getItemCount()).append(" rows)");
        if (v instanceof AdapterView<?> av && av.getAdapter() != null) s.append(" (").append(av.getAdapter().getCount()).append(" rows)");
        if (!v.isEnabled()) s.append(" (disabled)");
        return s.toString();
    }

    static String text(View v) {
        if (v instanceof DatePicker d) return d.getYear() + "-" + (d.getMonth() + 1) + "-" + d.getDayOfMonth();
        if (v instanceof TimePicker t) return t.getHour() + ":" + String.format("%02d", t.getMinute());
        if (v instanceof TextView t) return t.getText().toString();
        return null;
    }

    static String textsOf(View v) {
        StringBuilder s = new StringBuilder();
        for (View c : views(v)) if (c instanceof TextView t && t.getText().length() > 0) s.append(t.getText()).append(' ');
        return s.toString().trim();
    }

    static String idName(View v) { return v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? null : name(v.getId()); }

    static String name(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        if (root == null) return out;
        out.add(root);
        for (int i = 0; i < out.size(); i++)
            if (out.get(i) instanceof ViewGroup g) for (int j = 0; j < g.getChildCount(); j++) out.add(g.getChildAt(j));
        return out;
    }

    static void layout(View root) {
        if (root == null) return;
        // Each root is measured and laid out here at no less than 1080 by 1920 pixels, exactly,
        // and only when this code asks. A dialog or popup root fills that whole area too, whereas
        // a device sizes each window from its own screen and layout parameters and lays it out
        // frame by frame.
        int w = Math.max(root.getWidth(), 1080), h = Math.max(root.getHeight(), 1920);
        try {
            place(root, w, h);
            for (View v : views(root)) // a pager (or ViewPager2) shows its current page, its smooth scroll ended as drawing would end it
                if (v instanceof androidx.viewpager.widget.ViewPager p && p.getWidth() > 0)
                    p.scrollTo(p.getCurrentItem() * (p.getWidth() - p.getPaddingLeft() - p.getPaddingRight() + p.getPageMargin()), 0);
                else if (v instanceof androidx.viewpager2.widget.ViewPager2 p && p.getChildAt(0) instanceof RecyclerView r && r.getChildCount() > 0
                        && ((androidx.recyclerview.widget.LinearLayoutManager) r.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != p.getCurrentItem()) {
                    r.stopScroll();
                    r.scrollToPosition(p.getCurrentItem());
                    place(root, w, h);
                }
        } catch (RuntimeException e) {
            System.out.println("!! layout: " + e);
        }
    }

    static void place(View root, int w, int h) {
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    Activity top() { return stackTop().activity(); }

    Screen stackTop() {
        if (stack.isEmpty()) throw new Oops("the app has closed");
        return stack.get(stack.size() - 1);
    }

    Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing() && ownedByTop(shown.get(i))) return shown.get(i);
        return null;
    }

    /** Whether a dialog belongs to the screen on top (dialogs of screens below stay hidden behind it). */
    boolean ownedByTop(Dialog d) {
        for (android.content.Context c = d.getContext(); c != null; c = c instanceof android.content.ContextWrapper w ? w.getBaseContext() : null)
            if (c instanceof Activity) return c == top();
        return true;
    }

    static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }
}
