package com.ironsource.adqualitysdk.sdk.fairbid;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebViewTracker extends BaseTracker implements View.OnLayoutChangeListener, TrackerContract {
    private static int opCounter = 1;
    private static char keyA = '\ub5eb';
    private static int opState;
    private static char keyB = '\uc84b';
    private static char keyC = '\u3c14';
    private static char keyD = '\u2f2a';
    private Class targetClass;
    private WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();
    private Config config = new Config();

    WebViewTracker(JSONObject jsonObject) {
        super(null);
        configure(jsonObject);
    }

    /**
     * Recursively traverses the view hierarchy to find a view assignable to the specified class.
     * It is used internally when resolving the target view class from the configuration.
     *
     * @param view the root view to start searching from
     * @param viewClass the class the view must be assignable to
     * @return     the first matching view found, or null if not found
     */
    private View findViewOfClass(View view, Class viewClass) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (viewClass.isAssignableFrom(child.getClass())) {
                    return child;
                }
                View match = findViewOfClass(child, viewClass);
                if (match != null) {
                    int i3 = opCounter + 39;
                    opState = i3 % 128;
                    int i5 = opState + 47;
                    opCounter = i5 % 128;
                    if (i5 % 2 == 0) {
                        super.hashCode();
                        throw null;
                    }
                    return match;
                }
            }
        }
        int i6 = opCounter + 107;
        opState = i6 % 128;
        return null;
    }

    /**
     * Recursively searches the view tree for a view whose class name starts with the provided prefix.
     * It is used as a fallback in attach when no view of the target class is found.
     *
     * @param view the root view to start searching from
     * @param prefix the class name prefix to match
     * @return     the first matching view found, or null if none found
     */
    private View findViewByClassName(View view, String prefix) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                int i3 = opCounter + 5;
                opState = i3 % 128;
                if (i3 % 2 != 0) {
                    viewGroup.getChildAt(i).getClass().getName().startsWith(prefix);
                    throw null;
                }
                View child = viewGroup.getChildAt(i);
                if (child.getClass().getName().startsWith(prefix)) {
                    return child;
                }
                View match = findViewByClassName(child, prefix);
                if (match != null) {
                    int i4 = opState + 7;
                    opCounter = i4 % 128;
                    return match;
                }
            }
        }
        int i6 = opCounter + 31;
        opState = i6 % 128;
        return null;
    }

    /**
     * Collects the WebViews found in the given view hierarchy into the list, using the configured bridge name.
     *
     * @param view the root view to search in
     * @param list the list to populate with discovered WebViews
     */
    private void collectWebViewsIn(View view, List<WebView> list) {
        int i2 = opCounter + 25;
        opState = i2 % 128;
        WebViewLoader.load(view, WebView.class, Config.getBridgeName(this.config), true, false, null, this.config.ready, list);
        int i4 = opCounter + 83;
        opState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the given view instance as is.
     *
     * @param view the view to return
     * @return     the same view instance
     */
    private static View asView(View view) {
        int i2 = opState + 55;
        opCounter = i2 % 128;
        int i4 = opCounter + 9;
        opState = i4 % 128;
        return view;
    }

    /**
     * Registers this tracker instance with the ListenerHub.
     */
    private void registerListener() {
        int i2 = opState + 101;
        opCounter = i2 % 128;
        ListenerHub.getInstance().register(this);
        int i4 = opCounter + 15;
        opState = i4 % 128;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeString(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] cArr = new char[charArray.length];
            DecodeState.index = 0;
            char[] cArr2 = new char[2];
            while (DecodeState.index < charArray.length) {
                cArr2[0] = charArray[DecodeState.index];
                cArr2[1] = charArray[DecodeState.index + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr2[1] = (char) (cArr2[1] - (((cArr2[0] << 4) + keyA) ^ (cArr2[0] + i2) ^ ((cArr2[0] >>> 5) + keyB)));
                    cArr2[0] = (char) (cArr2[0] - ((((cArr2[1] << 4) + keyD) ^ (cArr2[1] + i2)) ^ ((cArr2[1] >>> 5) + keyC)));
                    i2 -= 40503;
                }
                cArr[DecodeState.index] = cArr2[0];
                cArr[DecodeState.index + 1] = cArr2[1];
                DecodeState.index += 2;
            }
            return new String(cArr, 0, i);
        }
    }

    /**
     * Creates the helper instance used by this tracker.
     *
     * @return a TrackerHelper instance
     */
    @Override
    final TrackerHelper createHelper() {
        ViewTrackerHelper viewTrackerHelper = new ViewTrackerHelper();
        int i2 = opCounter + 53;
        opState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return viewTrackerHelper;
    }

    /**
     * Collects the WebViews found in the given view into the list.
     *
     * @param view the view to inspect
     * @param list the list to populate with discovered WebViews
     */
    @Override
    final void collectWebViews(Object view, List list) {
        int i2 = opCounter + 51;
        opState = i2 % 128;
        collectWebViewsIn((View) view, list);
        int i4 = opState + 53;
        opCounter = i4 % 128;
    }

    @Override
    final ViewProvider<WebView, View> getViewProvider() {
        int i2 = opState + 87;
        int i3 = i2 % 128;
        opCounter = i3;
        if (i2 % 2 == 0) {
            throw null;
        }
        i3 += 43;
        opState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 61 / 0;
        }
        return this;
    }

    /**
     * Configures this tracker instance using the given JSONObject.
     * <p>
     * Parses the config and resolves the view class from its name. If resolution succeeds,
     * registers this tracker with the ListenerHub; otherwise, logs an error with the class name and exception.
     *
     * @param jsonObject JSONObject representing tracker configuration
     */
    public final void configure(JSONObject jsonObject) {
        Config config = new Config(jsonObject);
        setConfig(config);
        this.config = config;
        try {
            this.targetClass = Class.forName(Config.getClassName(config));
        } catch (ClassNotFoundException e) {
            Logger.error(decodeString("", TextUtils.lastIndexOf("", '0', 0, 0) + 20).intern(), new StringBuilder().append(decodeString("", TextUtils.getTrimmedLength("") + 31).intern()).append(Config.getClassName(config)).append(decodeString("", (ViewConfiguration.getEdgeSlop() >> 16) + 2).intern()).append(e.getLocalizedMessage()).toString());
            return;
        }
        int i2 = opCounter + 65;
        opState = i2 % 128;
        int i4 = opState + 91;
        opCounter = i4 % 128;
        int i5 = i4 % 2;
        registerListener();
        if (i5 == 0) {
            super.hashCode();
            throw null;
        }
    }

    /**
     * Attaches the tracker to the provided view.
     * It first searches for a view of the target class and tracks it; if none is found and a view prefix is set,
     * it looks for a view whose class name starts with the prefix.
     * In the prefix case, it registers a layout change listener to resolve the target lazily.
     */
    @Override
    public final void attach(View view) {
        int i2 = opState + 63;
        opCounter = i2 % 128;
        View match = findViewOfClass(view, this.targetClass);
        if (match != null) {
            int i4 = opState + 39;
            opCounter = i4 % 128;
            if (i4 % 2 == 0) {
                trackView(match);
                throw null;
            }
            trackView(match);
            return;
        }
        if (!TextUtils.isEmpty(Config.getViewPrefix(this.config))) {
            View prefixed = findViewByClassName(view, Config.getViewPrefix(this.config));
            if (prefixed != null) {
                int i5 = opCounter + 113;
                opState = i5 % 128;
                prefixed.addOnLayoutChangeListener(this);
            }
        }
    }

    /**
     * Responds to layout changes of the view to locate the target view class lazily.
     * When the target view is found, it is tracked, and the layout listener is removed.
     */
    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i10 = opCounter + 59;
        opState = i10 % 128;
        try {
            View match = findViewOfClass(view, this.targetClass);
            if (match != null) {
                int i12 = opState + 111;
                opCounter = i12 % 128;
                trackView(match);
                view.removeOnLayoutChangeListener(this);
            }
        } catch (Throwable t) {
            CrashReporter.report(decodeString("", ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 18)).intern(), decodeString("", Color.alpha(0) + 23).intern(), t, false);
        }
    }

    /**
     * Stops tracking the specified view if currently tracked.
     * It searches the view hierarchy for the registered target class view and removes it from tracked set.
     */
    @Override
    public final void untrackView(View view) {
        int i2 = opState + 67;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            findViewOfClass(view, this.targetClass);
            throw null;
        }
        View match = findViewOfClass(view, this.targetClass);
        if (match != null && this.trackedViews.remove(match) != null) {
            int i4 = opState + 91;
            opCounter = i4 % 128;
            if (i4 % 2 == 0) {
                untrackView((Object) view);
                int i5 = 82 / 0;
                return;
            }
            untrackView((Object) view);
        }
    }

    /**
     * Detaches this tracker and unregisters it from the ListenerHub.
     */
    public final void detach() {
        int i2 = opCounter + 123;
        opState = i2 % 128;
        if (i2 % 2 != 0) {
            untrackView(null);
            ListenerHub.getInstance().unregister(this);
            throw null;
        }
        untrackView(null);
        ListenerHub.getInstance().unregister(this);
    }

    /**
     * Starts tracking the given view if not already tracked.
     * It registers the view in tracked views map and attaches it with its hex hash code.
     *
     * @param view the view to track
     */
    private void trackView(View view) {
        int i2 = opState + 3;
        opCounter = i2 % 128;
        if (!this.trackedViews.containsKey(view)) {
            int i4 = opCounter + 53;
            opState = i4 % 128;
            if (i4 % 2 != 0) {
                this.trackedViews.put(view, Boolean.TRUE);
                attach(view, Integer.toHexString(view.hashCode()));
                super.hashCode();
                throw null;
            }
            this.trackedViews.put(view, Boolean.TRUE);
            attach(view, Integer.toHexString(view.hashCode()));
        }
        int i5 = opState + 31;
        opCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 25 / 0;
        }
    }

    @Override
    final View toView(Object view) {
        int i2 = opCounter + 119;
        opState = i2 % 128;
        View asView = asView((View) view);
        int i4 = opState + 111;
        opCounter = i4 % 128;
        return asView;
    }

    /**
     * Holds configuration parameters for the WebViewTracker, read from a JSONObject.
     */
    public static final class Config extends BaseTracker.BaseConfig {
        private static int sequenceA = 1;
        private static int sequenceB;
        private static int[] emptyIds = {};
        private static char keyE = '\u67b7';
        private static char keyF = '\ubcc4';
        private static char keyG = '\u8a9c';
        private static char keyH = '\ude7c';
        private String className;
        private String bridgeName;
        private String viewPrefix;

        public Config() {
        }

        public Config(JSONObject jsonObject) {
            setBridgeName(jsonObject.optString(decodeIntArray(new int[]{}, 22 - Color.green(0)).intern()));
            setClassName(jsonObject.optString(decodeString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13).intern()));
            setViewPrefix(jsonObject.optString(decodeString("", (ViewConfiguration.getEdgeSlop() >> 16) + 16).intern()));
            setIdPrefix(jsonObject.optString(decodeIntArray(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 10).intern()));
            setFlagA(false);
            setFlagJ(!TextUtils.isEmpty(jsonObject.optString(decodeIntArray(new int[]{}, 9 - TextUtils.indexOf("", '0', 0)).intern())) || jsonObject.optBoolean(decodeIntArray(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 16).intern()) || jsonObject.optBoolean(decodeIntArray(new int[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18).intern()));
            setFlagB(jsonObject.optBoolean(decodeIntArray(new int[]{}, 16 - View.resolveSize(0, 0)).intern()));
            setFlagC(jsonObject.optBoolean(decodeString("", KeyEvent.keyCodeFromString("") + 10).intern()));
            setIdList(TextUtils.isEmpty(jsonObject.optString(decodeIntArray(new int[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 9).intern())) ? null : Arrays.asList(jsonObject.optString(decodeIntArray(new int[]{}, 9 - (android.os.Process.myPid() >> 22)).intern()).split(decodeString("", KeyEvent.getDeadChar(0, 0) + 1).intern())));
            setFlagH(jsonObject.optBoolean(decodeString("", ((AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)) + 13)).intern(), true));
            setFlagF(false);
            setFlagD(jsonObject.optBoolean(decodeIntArray(new int[]{}, 16 - android.os.Process.getGidForName("")).intern()));
            setFlagE(jsonObject.optBoolean(decodeIntArray(new int[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9).intern()));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            JSONArray optJSONArray = jsonObject.optJSONArray(decodeString("", ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 12)).intern());
            setIds(JsonArrays.toList(optJSONArray));
        }

        /**
         * Decodes an obfuscated string constant.
         */
        private static String decodeString(String str, int i) {
            char[] charArray = str != null ? str.toCharArray() : null;
            synchronized (DecodeState.lock) {
                char[] cArr = new char[charArray.length];
                DecodeState.index = 0;
                char[] cArr2 = new char[2];
                while (DecodeState.index < charArray.length) {
                    cArr2[0] = charArray[DecodeState.index];
                    cArr2[1] = charArray[DecodeState.index + 1];
                    int i2 = 58224;
                    for (int i3 = 0; i3 < 16; i3++) {
                        cArr2[1] = (char) (cArr2[1] - (((cArr2[0] << 4) + keyE) ^ (cArr2[0] + i2) ^ ((cArr2[0] >>> 5) + keyG)));
                        cArr2[0] = (char) (cArr2[0] - ((((cArr2[1] << 4) + keyH) ^ (cArr2[1] + i2)) ^ (((cArr2[1] >>> 5) + keyF) ^ 0)));
                        i2 -= 40503;
                    }
                    cArr[DecodeState.index] = cArr2[0];
                    cArr[DecodeState.index + 1] = cArr2[1];
                    DecodeState.index += 2;
                }
                return new String(cArr, 0, i);
            }
        }

        private Config setViewPrefix(String viewPrefix) {
            int i2 = sequenceB + 11;
            sequenceA = i2 % 128;
            if (i2 % 2 == 0) {
                this.viewPrefix = viewPrefix;
                throw null;
            }
            this.viewPrefix = viewPrefix;
            return this;
        }

        private Config setBridgeName(String bridgeName) {
            int i2 = sequenceB;
            int i3 = i2 + 61;
            sequenceA = i3 % 128;
            this.bridgeName = bridgeName;
            int i5 = i2 + 53;
            sequenceA = i5 % 128;
            return this;
        }

        private Config setClassName(String className) {
            int i2 = sequenceB + 29;
            sequenceA = i2 % 128;
            this.className = className;
            int i4 = sequenceA + 17;
            sequenceB = i4 % 128;
            return this;
        }

        static String getBridgeName(Config config) {
            int i2 = sequenceA;
            int i3 = i2 + 69;
            sequenceB = i3 % 128;
            String str = config.bridgeName;
            int i5 = i2 + 123;
            sequenceB = i5 % 128;
            if (i5 % 2 != 0) {
                ((Config) null).hashCode();
                throw null;
            }
            return str;
        }

        static String getClassName(Config config) {
            int i2 = sequenceB + 79;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
            String str = config.className;
            if (i3 == 0) {
                int i4 = 3 / 0;
            }
            return str;
        }

        static String getViewPrefix(Config config) {
            int i2 = sequenceB + 33;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
            String str = config.viewPrefix;
            if (i3 == 0) {
                int i4 = 85 / 0;
            }
            int i5 = sequenceA + 5;
            sequenceB = i5 % 128;
            return str;
        }

        /**
         * Decodes an obfuscated string constant stored as an int array.
         */
        private static String decodeIntArray(int[] iArr, int i) {
            synchronized (IntDecodeState.lock) {
                char[] cArr = new char[4];
                char[] cArr2 = new char[iArr.length << 1];
                int[] iArr2 = emptyIds.clone();
                IntDecodeState.index = 0;
                while (IntDecodeState.index < iArr.length) {
                    cArr[0] = (char) (iArr[IntDecodeState.index] >> 16);
                    cArr[1] = (char) iArr[IntDecodeState.index];
                    cArr[2] = (char) (iArr[IntDecodeState.index + 1] >> 16);
                    cArr[3] = (char) iArr[IntDecodeState.index + 1];
                    IntDecodeState.left = (cArr[0] << 16) + cArr[1];
                    IntDecodeState.right = (cArr[2] << 16) + cArr[3];
                    IntDecodeState.expandKey(iArr2);
                    for (int i2 = 0; i2 < 16; i2++) {
                        IntDecodeState.left ^= iArr2[i2];
                        IntDecodeState.right = IntDecodeState.mix(IntDecodeState.left) ^ IntDecodeState.right;
                        int i3 = IntDecodeState.left;
                        IntDecodeState.left = IntDecodeState.right;
                        IntDecodeState.right = i3;
                    }
                    int i4 = IntDecodeState.left;
                    IntDecodeState.left = IntDecodeState.right;
                    IntDecodeState.right = i4;
                    IntDecodeState.right ^= iArr2[16];
                    IntDecodeState.left ^= iArr2[17];
                    cArr[0] = (char) (IntDecodeState.left >>> 16);
                    cArr[1] = (char) IntDecodeState.left;
                    cArr[2] = (char) (IntDecodeState.right >>> 16);
                    cArr[3] = (char) IntDecodeState.right;
                    IntDecodeState.expandKey(iArr2);
                    cArr2[IntDecodeState.index << 1] = cArr[0];
                    cArr2[(IntDecodeState.index << 1) + 1] = cArr[1];
                    cArr2[(IntDecodeState.index << 1) + 2] = cArr[2];
                    cArr2[(IntDecodeState.index << 1) + 3] = cArr[3];
                    IntDecodeState.index += 2;
                }
                return new String(cArr2, 0, i);
            }
        }
    }
}
