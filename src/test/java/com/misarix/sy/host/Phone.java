package com.misarix.sy.host;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Scroller;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.igexin.sdk.PushManager;
import com.misarix.sy.activity.SplashActivity;
import com.misarix.sy.backend.BackendStandIn;
import com.misarix.sy.http.HttpHelper;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone that hosts the app under Robolectric: it starts the backend stand-in, launches the
 * manifest's launcher activity, follows every activity the app starts or finishes, and carries out a
 * person's commands (the README's table), printing the screen after each.
 */
public class Phone {

    private static final String PACKAGE = "com.misarix.sy";

    /** An activity on the back stack, with the request code it was started for (-1: none). */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    /** The last request for a result that went to an app outside (a gallery): who asked, with which code. */
    private Activity outsideAsker;
    private int outsideRequest;
    private PrintStream out;
    /** The toasts shown up to the last screen printed. */
    private int toasts;

    public Phone(PrintStream out) {
        this.out = out;
    }

    /** Starts the backend stand-in (once per class loader) and points HttpHelper at it. */
    public static void backend() {
        BackendStandIn.pointHttpHelper(BackendStandIn.start());
    }

    /** The phone started last; a new start drops its screens first, as a fresh app start would. */
    private static Phone current;

    /** Grants what the app asks for, as a person does on the first start, and opens the launcher. */
    public Phone start() {
        if (current != null) {
            current.forget();
        }
        current = this;
        backend();
        Application app = RuntimeEnvironment.getApplication();
        try {
            String[] asked = app.getPackageManager()
                    .getPackageInfo(PACKAGE, PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(asked);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, SplashActivity.class));
        stack.add(new Entry(Robolectric.buildActivity(SplashActivity.class, launcher).setup(), -1));
        settle();
        return this;
    }

    /**
     * Drops the screens of a phone from an earlier test: their Android state is gone already, but
     * EventBus (a static of the app's process) would still deliver the new test's events to them.
     */
    private void forget() {
        for (Entry entry : stack) {
            unsubscribe(entry.activity());
            if (entry.activity() instanceof FragmentActivity) {
                unsubscribe(((FragmentActivity) entry.activity()).getSupportFragmentManager());
            }
        }
        stack.clear();
    }

    private static void unsubscribe(android.support.v4.app.FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            unsubscribe(fragment);
            unsubscribe(fragment.getChildFragmentManager());
        }
    }

    private static void unsubscribe(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** A new user's first start, up to the main screen: agree to the licence, page through the guide. */
    public Phone toMain() throws IOException {
        run("click 同意");
        run("item banner_1 3");
        run("click tv_sure");
        return this;
    }

    /** Signs in from the "me" tab with the SMS code that the backend stand-in sent, as a person does. */
    public Phone login(String phone) throws IOException {
        run("click ll_me");
        run("click tv_name");
        run("text et_phone " + phone);
        run("click tv_get_code");
        run("text et_code " + BackendStandIn.lastCode(phone));
        run("click tv_login");
        return this;
    }

    /** Confirms the real name (name and ID card) on the screen that the login opens for a new account. */
    public Phone verify(String name, String idCard) throws IOException {
        run("text et_name " + name);
        run("text et_num " + idCard);
        run("click tv_confirm");
        run("click 确认");
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /** Runs one command line; returns false for an unknown command. */
    public boolean run(String line) throws IOException {
        String[] words = line.trim().split("\\s+", 3);
        switch (words[0]) {
            case "click":
                View tapped = view(words[1]);
                while (!tapped.isClickable() && tapped.getParent() instanceof View) {
                    tapped = (View) tapped.getParent();
                }
                tapped.performClick();
                break;
            case "long":
                view(words[1]).performLongClick();
                break;
            case "notification":
                notification(Integer.parseInt(words[1]));
                break;
            case "text":
                ((EditText) view(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "item":
                String[] rest = words[2].split("\\s+");
                item(view(words[1]), Integer.parseInt(rest[0]), rest.length > 1 ? rest[1] : null);
                break;
            case "back":
                View root = roots().get(roots().size() - 1);
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "open":
                open(words[1], words.length > 2 ? words[2] : "");
                break;
            case "wheel":
                wheel(Integer.parseInt(words[1]), words[2]);
                break;
            case "answer":
                BackendStandIn.answerSign(words[1], "yes".equals(words[2]));
                PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), "{\"code\":\"DOCTOR_APPLY_ANSWER\"}");
                break;
            case "message":
                String[] sender = words[1].split("@", 2);
                EMClient.getInstance().chatManager().receiveMessage(EMMessage.createTxtReceiveMessage(
                        words.length > 2 ? words[2] : "", sender[0], sender.length > 1 ? sender[1] : null));
                break;
            case "push":
                PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), line.trim().substring(5));
                break;
            case "pick":
                shadowOf(outsideAsker).callOnActivityResult(outsideRequest, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(words[1]).getAbsoluteFile())));
                outsideAsker = null;
                break;
            case "shot":
                shot(new File(words[1]));
                break;
            default:
                return false;
        }
        settle();
        return true;
    }

    /**
     * Starts an activity of the app by its intent, as a launcher, link or notification would: the
     * screens that nothing in the app starts. Extras are key=value pairs: whole numbers go as int, 12L as
     * long, true and false as boolean, Name{json} as that bean of the app's pojo packages, the rest as strings.
     */
    private void open(String activity, String extras) throws IOException {
        Intent intent = new Intent();
        intent.setClassName(PACKAGE, activity.contains(".") ? activity : PACKAGE + ".activity." + activity);
        Matcher pairs = Pattern.compile("(\\S+?)=(\\w+\\{.*?}|\\S*)(?=\\s+\\S+=|\\s*$)").matcher(extras.trim());
        while (pairs.find()) {
            String key = pairs.group(1);
            String value = pairs.group(2);
            if (value.matches("\\w+\\{.*}")) {
                Object bean = new Gson().fromJson(value.substring(value.indexOf('{')), bean(value.substring(0, value.indexOf('{'))));
                if (bean instanceof Parcelable) {
                    intent.putExtra(key, (Parcelable) bean);
                } else {
                    intent.putExtra(key, (Serializable) bean);
                }
            } else if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if (value.matches("-?\\d+L")) {
                intent.putExtra(key, Long.parseLong(value.substring(0, value.length() - 1)));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        top().startActivity(intent);
    }

    /** The class of the app's bean with this simple name, found under com.misarix.sy.pojo. */
    private static Class<?> bean(String name) throws IOException {
        URL pojo = Phone.class.getClassLoader().getResource("com/misarix/sy/pojo");
        Path root;
        try {
            root = Paths.get(pojo.toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        try (Stream<Path> files = Files.walk(root)) {
            Path found = files.filter(file -> file.getFileName().toString().equals(name + ".class")).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("no bean " + name));
            String type = root.relativize(found).toString().replace(File.separatorChar, '.');
            return Class.forName("com.misarix.sy.pojo." + type.substring(0, type.length() - ".class".length()));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns the n-th picker wheel (0 first) of the topmost window to a value, or its shown text, as a finger does. */
    private void wheel(int index, String value) {
        List<NumberPicker> wheels = new ArrayList<>();
        wheelsIn(roots().get(roots().size() - 1), wheels);
        NumberPicker wheel = wheels.get(index);
        String[] shown = wheel.getDisplayedValues();
        int to = -1;
        for (int i = 0; shown != null && i < shown.length; i++) {
            if (shown[i].equals(value) || shown[i].replaceAll("\\D+$", "").equals(value)) {
                to = wheel.getMinValue() + i;
            }
        }
        try {
            Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            turn.invoke(wheel, to >= 0 ? to : Integer.parseInt(value), true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void wheelsIn(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheelsIn(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Taps a row of a list (or the view with the child id inside it), or turns a pager to the page. */
    private void item(View list, int position, String child) {
        View row;
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            row = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
            if (child == null) {
                adapterView.performItemClick(row, position, adapterView.getItemIdAtPosition(position));
                return;
            }
        } else if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            recycler.scrollToPosition(position);
            recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
            recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
            row = recycler.findViewHolderForAdapterPosition(position).itemView;
        } else if (pager(list) != null) {
            pager(list).setCurrentItem(position);
            return;
        } else {
            throw new IllegalArgumentException("not a list: " + list);
        }
        if (child == null) {
            row.performClick();
        } else {
            row.findViewById(RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(child, "id", PACKAGE)).performClick();
        }
    }

    /** Taps a notification in the shade (0: the newest), which sends its content intent. */
    private void notification(int index) {
        List<Notification> shown = notifications();
        try {
            shown.get(shown.size() - 1 - index).contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The view itself if it is a ViewPager, or the first ViewPager inside it (a banner). */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The shown view with this id name ("tv_title", or "android:id/button1"), topmost window first;
     * a name that is no id is taken as the text of a shown view (a button with no id).
     */
    public View view(String name) {
        String pkg = PACKAGE;
        if (name.startsWith("android:id/")) {
            pkg = "android";
            name = name.substring("android:id/".length());
        }
        int id = Character.isLetter(name.charAt(0))
                ? RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", pkg) : 0;
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = id == 0 ? findText(roots.get(i), name) : find(roots.get(i), id);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no view " + name + " on screen");
    }

    /** A view a person can see: shown, and not on a page of a pager beside the window. */
    private static boolean seen(View view) {
        if (!view.isShown()) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] < view.getRootView().getWidth() && (view.getWidth() == 0 || at[0] + view.getWidth() > 0);
    }

    private static View findText(View view, String text) {
        if (!seen(view)) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, int id) {
        if (!seen(view)) {
            return null;
        }
        if (view.getId() == id && id != 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The root views of the top activity's windows, bottom first (the activity, its dialogs and pop-ups). */
    public List<View> roots() {
        List<View> mine = new ArrayList<>();
        for (View root : allRoots()) {
            Context context = root.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            boolean other = context instanceof Activity ? context != top() : root != top().getWindow().getDecorView()
                    && isDecorOfStack(root);
            if (!other) {
                mine.add(root);
            }
        }
        return mine;
    }

    private boolean isDecorOfStack(View root) {
        for (Entry entry : stack) {
            if (entry.activity().getWindow().getDecorView() == root) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<View> allRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View root : (List<View>) views.get(instance)) {
                if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) {
                    shown.add(root);
                }
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final long TIMER_WAIT = 4000;

    /**
     * Runs the main looper until the screen is still: replies from the backend have landed, timers
     * that are about to fire have fired, and the activities the app started or finished are followed.
     */
    public void settle() {
        long start = System.currentTimeMillis();
        long deadline = start + 15000;
        int still = 0;
        while (still < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            boolean moved = follow();
            boolean turning = false;
            for (View root : roots()) {
                turning |= scrolling(root);
            }
            if (moved || turning || busy(System.currentTimeMillis() - start < TIMER_WAIT)) {
                still = 0;
                sleep(20);
                continue;
            }
            sleep(20);
            still = shadowOf(Looper.getMainLooper()).isIdle() ? still + 1 : 0;
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * True while a backend call is on its way or, with timers true, a java.util.Timer task waits to
     * run. Timers count only for the first TIMER_WAIT ms of a settle: the app's one-shot jumps wait 2
     * or 3 s, and a repeating countdown would never let the screen be still.
     */
    private boolean busy(boolean timers) {
        try {
            Field field = HttpHelper.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) ((Retrofit) field.get(HttpHelper.getInstance())).callFactory();
            if (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0) {
                return true;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (timers && thread.getName().startsWith("Timer-") && thread.getState() == Thread.State.TIMED_WAITING) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves each pager in this view that is turning a page on to where its time has brought it, as
     * the frames a phone draws would (none are drawn here); true if one was still turning.
     */
    private static boolean scrolling(View view) {
        boolean turning = false;
        if (view instanceof ViewPager) {
            try {
                Field scroller = ViewPager.class.getDeclaredField("mScroller");
                scroller.setAccessible(true);
                if (!((Scroller) scroller.get(view)).isFinished()) {
                    turning = true;
                    view.computeScroll();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                turning |= scrolling(((ViewGroup) view).getChildAt(i));
            }
        }
        return turning;
    }

    /** Opens what the app started and closes what it finished; true if the stack changed. */
    private boolean follow() {
        boolean moved = false;
        ShadowActivity.IntentForResult started;
        while (!stack.isEmpty() && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            ComponentName component = started.intent.getComponent();
            Class<? extends Activity> type = activityClass(component);
            if (type == null) {
                out.println("(outside the app: " + started.intent + ")");
                if (started.requestCode >= 0) {
                    outsideAsker = top();
                    outsideRequest = started.requestCode;
                }
                continue;
            }
            Entry below = stack.get(stack.size() - 1);
            if (!below.activity().isFinishing()) {
                below.controller.pause().stop();
            }
            stack.add(new Entry(Robolectric.buildActivity(type, started.intent).setup(), started.requestCode));
            moved = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (!entry.activity().isFinishing() && !entry.activity().isDestroyed()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (!entry.activity().isDestroyed()) {
                if (wasTop) {
                    entry.controller.pause().stop();
                }
                entry.controller.destroy();
            }
            if (wasTop && !stack.isEmpty()) {
                Entry back = stack.get(stack.size() - 1);
                back.controller.restart();
                if (entry.requestCode >= 0) {
                    ShadowActivity finished = shadowOf(entry.activity());
                    shadowOf(back.activity()).callOnActivityResult(entry.requestCode,
                            finished.getResultCode(), finished.getResultIntent());
                }
                back.controller.resume();
            }
            moved = true;
        }
        return moved;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(ComponentName component) {
        if (component == null) {
            return null;
        }
        try {
            Class<?> type = Class.forName(component.getClassName());
            return Activity.class.isAssignableFrom(type) ? (Class<? extends Activity>) type : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** What print() shows now, as a string. */
    public String screen() {
        PrintStream printer = out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        try {
            out = new PrintStream(shown, true, "UTF-8");
            print();
            return shown.toString("UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } finally {
            out = printer;
        }
    }

    /** The text of the shown view with this id name. */
    public String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Prints the activity, its shown fragments and windows, and the texts on screen with their ids. */
    public void print() {
        Activity activity = top();
        if (activity == null) {
            out.println("== (the app is closed)");
            return;
        }
        StringBuilder head = new StringBuilder("== " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    head.append(" [").append(fragment.getClass().getSimpleName()).append(']');
                }
            }
        }
        out.println(head);
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<Notification> shown = notifications();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Bundle extras = shown.get(i).extras;
            out.println("  notification " + (shown.size() - 1 - i) + ": " + extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                out.println("-- window " + i + " (" + roots.get(i).getClass().getSimpleName() + ")");
            }
            List<String> clickable = new ArrayList<>();
            texts(roots.get(i), clickable);
            if (!clickable.isEmpty()) {
                out.println("  clickable: " + String.join(" ", clickable));
            }
        }
    }

    private void texts(View view, List<String> clickable) {
        if (!seen(view)) {
            return;
        }
        String name = idName(view);
        if (view instanceof WebView) {
            out.println("  " + (name == null ? "-" : name) + ": [web] " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println("  " + (name == null ? "-" : name) + ": "
                    + ((TextView) view).getText().toString().replace('\n', ' '));
        } else if (name != null && view.isClickable()) {
            StringBuilder label = new StringBuilder();
            if (view instanceof ViewGroup) {
                label((ViewGroup) view, label);
            }
            if (label.length() > 0) {
                out.println("  " + name + ":" + label);
            } else {
                clickable.add(name);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (!(name != null && view.isClickable() && child instanceof TextView && idName(child) == null)) {
                    texts(child, clickable);
                }
            }
        }
    }

    /** The texts of a clickable group's children that have no id of their own: its label. */
    private static void label(ViewGroup group, StringBuilder label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.isShown() && child instanceof TextView && idName(child) == null) {
                label.append(' ').append(((TextView) child).getText());
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() <= 0) {
            return null;
        }
        try {
            String pkg = view.getResources().getResourcePackageName(view.getId());
            String entry = view.getResources().getResourceEntryName(view.getId());
            return PACKAGE.equals(pkg) ? entry : pkg + ":id/" + entry;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the windows on screen, bottom first, into a PNG (Robolectric's native graphics). */
    public void shot(File file) throws IOException {
        List<View> roots = roots();
        View bottom = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(bottom.getWidth(), bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            int save = canvas.save();
            canvas.translate((bottom.getWidth() - root.getWidth()) / 2f,
                    root == bottom ? 0 : (bottom.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("(screenshot: " + file + ")");
    }
}
