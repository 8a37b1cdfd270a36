/*
 * Tracks activities whose class matches a JSON-driven config and follows their lifecycle
 * callbacks. Each matching callback is handed to the current listener. The resumed, active,
 * stateSaved and restored flags decide when the base tracker starts, updates or stops tracking.
 * The resumed flag is written into the saved-instance Bundle and read back when the activity is
 * recreated, so a recreated instance carries on instead of starting fresh. TrackingConfig parses
 * the JSON into matching rules, WebView search parameters and a choice between running lifecycle
 * work immediately or queuing it. Building the tracker applies the config and schedules its own
 * registration for lifecycle callbacks.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityWebViewTracker extends BaseTracker implements LifecycleListener {
    /**
     * The four chars mixed into every round of decodeString; they are assigned only in initKeys,
     * which the static block runs before the first decode.
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    /**
     * Bundle key for the resumed flag: onActivitySaveInstanceState writes it and onActivityCreated
     * reads it back, so both sides must use this same interned value.
     */
    private static String stateKey;
    /**
     * True once tracking has started for the current tracked instance; onActivityLaunched uses it
     * to pick start or update, and onActivityDestroyedInternal clears it.
     */
    private boolean resumed = false;
    /**
     * Set on resume, or on create when the restored Bundle says resumed; the stop and destroy
     * paths end tracking only while this is true.
     */
    private boolean active = false;
    /**
     * True from onActivitySaveInstanceState until the next resume; while set, onActivityStopped
     * does not end tracking.
     */
    private boolean stateSaved = false;
    /**
     * Set when onActivityCreated received a Bundle; it makes the next resume call
     * onActivityLaunched even though resumed is already true, and that resume then clears it.
     */
    private boolean restored = false;
    /**
     * When null, isTrackedActivity matches no activity, so every lifecycle callback is ignored.
     */
    private Class trackedClass;
    private LifecycleListener listener;
    private TrackingConfig config;

    static {
        // Must come before the decode below, because decodeString reads key0 through key3.
        initKeys();
        // PointF.length(0, 0) is 0, so the sign term below is 0 and 39 chars are kept.
        float length = PointF.length(0.0F, 0.0F);
        stateKey = decodeString("",
                39 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern();
    }

    ActivityWebViewTracker(final JSONObject root, final SdkContext context) {
        super(context);
        // applyConfig also schedules register(), so the new tracker starts receiving lifecycle
        // callbacks without a separate call.
        applyConfig(root);
    }

    static void initKeys() {
        key0 = '\u2988';
        key3 = '\ua9d2';
        key1 = '\ue356';
        key2 = '\u7ec9';
    }

    /**
     * Decodes an obfuscated string with a TEA-style block cipher and keeps the first {@code length} chars.
     */
    private static String decodeString(final String value, final int length) {
        final char[] chars = value != null ? value.toCharArray() : null;
        String result;
        // BlockCipherState.index is a static cursor shared with decodeConfigKey; the lock keeps
        // two threads from moving each other's position mid-decode.
        synchronized (BlockCipherState.LOCK) {
            final char[] decoded = new char[chars.length];
            BlockCipherState.index = 0;
            final char[] block = new char[2];
            // Walks the input two chars at a time; each pair is one block, decoded in place in the
            // block array.
            while (BlockCipherState.index < chars.length) {
                block[0] = chars[BlockCipherState.index];
                block[1] = chars[BlockCipherState.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; each round
                // first updates the right half from the left half, then the left half from the new
                // right half, each step mixing in two of the four keys.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    final char right = block[1];
                    final char left = block[0];
                    final char newRight = (char) (right - (left + sum ^ (left << 4) + key0 ^ (left >>> 5) + key1));
                    block[1] = newRight;
                    final int mixed = newRight + sum ^ (newRight << 4) + key2;
                    block[0] = (char) (left - ((newRight >>> 5) + key3 ^ mixed));
                    sum -= 40503;
                }
                decoded[BlockCipherState.index] = block[0];
                decoded[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += 2;
            }
            // Only the first length chars of the decoded array become the result; any decoded
            // chars past that are dropped.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    static String getKey() {
        return stateKey;
    }

    private static String getActivityHash(final Activity activity) {
        // The identity hash in hex, e.g. a hashCode of 255 gives "ff"; onActivityResumed passes it
        // as the tracking id.
        return Integer.toHexString(activity.hashCode());
    }

    static String getActivityKey(final Activity activity) {
        return getActivityHash(activity);
    }

    private LifecycleListener getListener() {
        return listener;
    }

    static LifecycleListener getListenerOf(final ActivityWebViewTracker tracker) {
        return tracker.getListener();
    }

    /**
     * With exactClass set, only instances of trackedClass itself match; otherwise subclasses match
     * too, e.g. a non-exact trackedClass of Activity matches every activity.
     */
    private boolean isTrackedActivity(final Activity activity) {
        if (trackedClass != null) {
            boolean shouldTrack;
            if (TrackingConfig.isExactClass(config)) {
                shouldTrack = trackedClass.equals(activity.getClass());
            } else {
                shouldTrack = trackedClass.isAssignableFrom(activity.getClass());
            }

            return shouldTrack;
        }
        return false;
    }

    /**
     * Static accessors like this one give the anonymous LifecycleTask classes below access to
     * private members and fields.
     */
    static boolean isTrackedActivityOf(final ActivityWebViewTracker tracker, final Activity activity) {
        return tracker.isTrackedActivity(activity);
    }

    static TrackingConfig getConfigOf(final ActivityWebViewTracker tracker) {
        return tracker.config;
    }

    /**
     * Returns the value it stored, as do the other static setters below.
     */
    static Class setTrackedClass(final ActivityWebViewTracker tracker, final Class trackedClass) {
        tracker.trackedClass = trackedClass;
        return trackedClass;
    }

    /**
     * Always false; onActivityCreated uses it to clear active before the Bundle decides whether it
     * comes back on.
     */
    static boolean neverSkip() {
        return false;
    }

    static boolean isResumed(final ActivityWebViewTracker tracker) {
        return tracker.resumed;
    }

    static boolean setResumed(final ActivityWebViewTracker tracker, final boolean value) {
        tracker.resumed = value;
        return value;
    }

    static boolean isActive(final ActivityWebViewTracker tracker) {
        return tracker.active;
    }

    static boolean setActive(final ActivityWebViewTracker tracker, final boolean value) {
        tracker.active = value;
        return value;
    }

    static boolean isStateSaved(final ActivityWebViewTracker tracker) {
        return tracker.stateSaved;
    }

    static boolean setStateSaved(final ActivityWebViewTracker tracker, final boolean value) {
        tracker.stateSaved = value;
        return value;
    }

    static boolean isRestored(final ActivityWebViewTracker tracker) {
        return tracker.restored;
    }

    static boolean setRestored(final ActivityWebViewTracker tracker, final boolean value) {
        tracker.restored = value;
        return value;
    }

    /**
     * Callbacks that change tracking state go through here: the config's immediate flag picks
     * TaskRunner.runImmediately, otherwise TaskRunner.enqueue; callbacks that only notify the
     * listener use TaskRunner.post directly.
     */
    private void runTask(final LifecycleTask task) {
        if (TrackingConfig.isImmediate(config)) {
            TaskRunner.runImmediately(task);
        } else {
            TaskRunner.enqueue(task);
        }
    }

    private static View findContentView(final Activity activity) {
        // android.R.id.content is the activity's content root, the view the base tracker searches
        // under.
        return activity.findViewById(android.R.id.content);
    }

    public final void register() {
        LifecycleRegistry.getInstance().addCallbacks(this);
    }

    public final void unregister() {
        // Clears the base config and the listener before detaching from the registry.
        setConfig(null);
        setListener(null);
        LifecycleRegistry.getInstance().removeCallbacks(this);
    }

    @Override
    final ViewProvider<WebView, Activity> getViewProvider() {
        return this;
    }

    @Override
    final Tracker createTracker() {
        return new DefaultTracker();
    }

    /**
     * The first launch starts tracking through the base class. Later launches, e.g. the first
     * resume after recreation, send an update whose JSON carries RESUMED true. If building that
     * JSON fails, the error is logged and the update is still sent.
     */
    final void onActivityLaunched(final Activity activity, final String id) {
        if (!resumed) {
            resumed = true;
            super.startTracking(activity, id);
        } else {
            final JSONObject message = new JSONObject();
            try {
                message.put(ConfigKeys.RESUMED, true);
            } catch (final JSONException e) {
                Logger.error(decodeString("",
                        17 - Drawable.resolveOpacity(0, 0)).intern(),
                        decodeString("",
                        ExpandableListView.getPackedPositionType(0L) + 32).intern() + e.getLocalizedMessage());
            }
            super.updateTracking(message, activity, id);
        }
    }

    @Override
    final void stopTracking(final Object host) {
        // The four overrides below adapt the base tracker's untyped host to Activity; a host that
        // is not an Activity throws ClassCastException at the cast.
        onActivityDestroyedInternal((Activity) host);
    }

    @Override
    final void collectViews(final Object host, final List views) {
        notifyWebViews((Activity) host, views);
    }

    @Override
    final View getContentView(final Object host) {
        return findContentView((Activity) host);
    }

    @Override
    final void startTracking(final Object host, String activityName) {
        onActivityLaunched((Activity) host, activityName);
    }

    @Override
    public final void onActivityAttached(final Activity activity) {
        // Attach, detach, pause and start only forward to the listener through TaskRunner.post;
        // they change no tracking flags.
        TaskRunner.post(new LifecycleTask() {
            @Override
            public final void execute() {
                if (isTrackedActivityOf(ActivityWebViewTracker.this, activity)) {
                    getListenerOf(ActivityWebViewTracker.this).onActivityAttached(activity);
                }
            }
        });
    }

    @Override
    public final void onActivityDetached(final Activity activity) {
        TaskRunner.post(new LifecycleTask() {
            @Override
            public final void execute() {
                if (isTrackedActivityOf(ActivityWebViewTracker.this, activity)) {
                    getListenerOf(ActivityWebViewTracker.this).onActivityDetached(activity);
                }
            }
        });
    }


    @Override
    public final void onActivityCreated(final Activity activity,
                                        final Bundle savedInstanceState) {
        runTask(new LifecycleTask() {
            @Override
            public final void execute() {
                if (isTrackedActivityOf(ActivityWebViewTracker.this, activity)) {
                    // The listener hears about the create before the flags are reset from the
                    // Bundle.
                    getListenerOf(ActivityWebViewTracker.this).onActivityCreated(activity, savedInstanceState);

                    setActive(ActivityWebViewTracker.this, neverSkip());

                    if (savedInstanceState != null) {
                        // Bundle.getBoolean returns false when the key is absent, so a Bundle
                        // without the flag behaves like a fresh launch apart from restored being
                        // set.
                        setResumed(ActivityWebViewTracker.this, savedInstanceState.getBoolean(ActivityWebViewTracker.getKey()));
                        if (isResumed(ActivityWebViewTracker.this)) {
                            setActive(ActivityWebViewTracker.this, true);
                        }
                        setRestored(ActivityWebViewTracker.this, true);
                    } else {
                        setResumed(ActivityWebViewTracker.this, false);
                    }
                }
            }
        });
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        runTask(new LifecycleTask() {
            @Override
            public final void execute() {
                if (isTrackedActivityOf(ActivityWebViewTracker.this, activity)) {
                    // The listener is notified through a separate post, while the decision to end
                    // tracking is made right away in this task.
                    TaskRunner.post(new LifecycleTask() {
                        @Override
                        public final void execute() {
                            getListenerOf(ActivityWebViewTracker.this).onActivityDestroyed(activity);
                        }
                    });

                    // Tracking ends only for a finishing activity; a destroy during recreation
                    // (not finishing) keeps resumed so the next instance continues the same
                    // tracking.
                    if (isActive(ActivityWebViewTracker.this) && isResumed(ActivityWebViewTracker.this) && activity.isFinishing()) {
                        onActivityDestroyedInternal(activity);
                    }
                }
            }
        });
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        TaskRunner.post(new LifecycleTask() {
            @Override
            public final void execute() {
                if (isTrackedActivityOf(ActivityWebViewTracker.this, activity)) {
                    getListenerOf(ActivityWebViewTracker.this).onActivityPaused(activity);
                }
            }
        });
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        runTask(new LifecycleTask() {
            @Override
            public final void execute() {
                if (isTrackedActivityOf(ActivityWebViewTracker.this, activity)) {
                    TaskRunner.post(new LifecycleTask() {
                        @Override
                        public final void execute() {
                            getListenerOf(ActivityWebViewTracker.this).onActivityResumed(activity);
                        }
                    });

                    // A resume clears any saved-state mark, so a later stop while finishing can
                    // end tracking again.
                    setStateSaved(ActivityWebViewTracker.this, false);
                    setActive(ActivityWebViewTracker.this, true);
                    // Fresh launch: resumed false, so tracking starts. Plain resume after a pause:
                    // resumed true and restored false, so nothing happens. Recreated instance: the
                    // Bundle gave resumed true and restored true, so onActivityLaunched runs and
                    // sends an update instead of starting anew.
                    if (!isResumed(ActivityWebViewTracker.this) || isRestored(ActivityWebViewTracker.this)) {
                        if (!activity.isFinishing()) {
                            onActivityLaunched(activity, getActivityKey(activity));
                        }
                    }
                    // Cleared so that only the first resume after recreation counts as a relaunch.
                    setRestored(ActivityWebViewTracker.this, false);
                }
            }
        });
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity,
                                                  final Bundle outState) {
        runTask(new LifecycleTask() {
            @Override
            public final void execute() {
                if (isTrackedActivityOf(ActivityWebViewTracker.this, activity)) {
                    getListenerOf(ActivityWebViewTracker.this).onActivitySaveInstanceState(activity, outState);
                    // The flag is written only when a Bundle is given, but stateSaved is set
                    // either way.
                    if (outState != null) {
                        outState.putBoolean(ActivityWebViewTracker.getKey(), isResumed(ActivityWebViewTracker.this));
                    }
                    setStateSaved(ActivityWebViewTracker.this, true);
                }
            }
        });
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        TaskRunner.post(new LifecycleTask() {
            @Override
            public final void execute() {
                if (isTrackedActivityOf(ActivityWebViewTracker.this, activity)) {
                    getListenerOf(ActivityWebViewTracker.this).onActivityStarted(activity);
                }
            }
        });
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        runTask(new LifecycleTask() {
            @Override
            public final void execute() {
                if (isTrackedActivityOf(ActivityWebViewTracker.this, activity)) {
                    TaskRunner.post(new LifecycleTask() {
                        @Override
                        public final void execute() {
                            getListenerOf(ActivityWebViewTracker.this).onActivityStopped(activity);

                        }
                    });

                    // A stop ends tracking only when the activity is active, no state was saved
                    // since the last resume, and it is finishing; after a save, the destroy path
                    // decides instead.
                    if (isActive(ActivityWebViewTracker.this) && !isStateSaved(ActivityWebViewTracker.this)) {
                        if (activity.isFinishing()) {
                            onActivityDestroyedInternal(activity);
                        }
                    }
                }
            }
        });
    }

    final void onActivityDestroyedInternal(Activity activity) {
        // The base class stops tracking first; clearing resumed afterwards makes the next launch
        // start fresh rather than update.
        super.stopTracking(activity);
        resumed = false;
    }

    private void notifyWebViews(final Activity activity, final List<WebView> webViews) {
        // Fills webViews with WebView instances found under the activity, filtered by the config's
        // level, URL and view rules.
        WebViewLoader.findViews(activity, WebView.class, TrackingConfig.getLevelValue(config), TrackingConfig.getUrl(config), false, false, null, config.viewRules, webViews);
    }

    public final void setListener(final LifecycleListener callback) {
        listener = callback;
    }

    final void applyConfig(final JSONObject root) {
        // The same config is stored both in the base class through setConfig and in this class's
        // field.
        final TrackingConfig newConfig = new TrackingConfig(root);
        setConfig(newConfig);
        config = newConfig;
        // Registration runs only after a scheduled task then a posted task, not during
        // construction.
        TaskRunner.schedule(new LifecycleTask() {
            @Override
            public final void execute() {
                TaskRunner.post(new LifecycleTask() {
                    @Override
                    public final void execute() {
                        register();
                    }
                });
            }
        });
    }


    /**
     * Holds the parsed settings: the base settings come from BaseConfig setters, plus name, URL,
     * level, exact-class matching and the immediate flag that this tracker reads through static
     * getters.
     */
    public static final class TrackingConfig extends BaseTracker.BaseConfig {
        private static char teaKey1 = '\u0746';
        private static char teaKey3 = '\ub4c5';
        private static char teaKey2 = '\u7bef';
        /**
         * Mixed into every char by xorDecodeConfigKey; the char cast there keeps only its low 16
         * bits.
         */
        private static long xorKey = -210346782525895221L;
        private static char teaKey0 = '\u0eb7';
        private boolean exactClass;
        private int levelValue;
        private String urlValue;
        private String nameValue;
        private boolean immediate = false;

        public TrackingConfig(final JSONObject config) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Missing keys fall back to the opt defaults: an empty string for name and URL, -1 for
            // level, and false for the booleans, except enabled, which defaults to true.
            setName(config.optString(xorDecodeConfigKey("",
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23116).intern()));
            setUrl(config.optString(xorDecodeConfigKey("",
                    8273 - KeyEvent.keyCodeFromString("")).intern()));
            setLevelValue(config.optInt(xorDecodeConfigKey("",
                    (ViewConfiguration.getScrollBarSize() >> 8) + 36451).intern(), -1));
            setExactClass(config.optBoolean(decodeConfigKey("",
                    17 - View.MeasureSpec.getMode(0)).intern()));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            setImmediate(config.optBoolean(xorDecodeConfigKey("",
                    9614 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern()));
            setViewSelector(config.optString(xorDecodeConfigKey("",
                    View.combineMeasuredStates(0, 0) + 49739).intern()));
            // The ignored-views list stays null when that string is empty; otherwise it becomes
            // the string split on a separator that is itself a decoded key.
            setIgnoredViews(TextUtils.isEmpty(config.optString(decodeConfigKey("",
                    9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) ? null
                    : Arrays.asList(config.optString(decodeConfigKey("",
                    (ViewConfiguration.getScrollBarSize() >> 8) + 9).intern())
                    .split(xorDecodeConfigKey("", ExpandableListView.getPackedPositionChild(0L) + 62274).intern())));
            setScanChildren(config.optBoolean(xorDecodeConfigKey("",
                    52937 - TextUtils.getOffsetAfter("", 0)).intern()));
            setEnabled(config.optBoolean(decodeConfigKey("",
                    13 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), true));
            // Filtering is on when a string setting is non-empty or either of two boolean settings
            // is true.
            setFilterEnabled(!TextUtils.isEmpty(config.optString(xorDecodeConfigKey("",
                    TextUtils.getOffsetBefore("", 0) + 49739).intern()))
                    || config.optBoolean(xorDecodeConfigKey("",
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42337).intern())
                    || config.optBoolean(decodeConfigKey("",
                    TextUtils.getOffsetBefore("", 0) + 18).intern()));
            float minVolume = AudioTrack.getMinVolume();
            setStrictMatch(config.optBoolean(xorDecodeConfigKey("",
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42337).intern()));
            setIncludeHidden(config.optBoolean(xorDecodeConfigKey("",
                    59197 - TextUtils.getOffsetBefore("", 0)).intern()));
            setRecursive(config.optBoolean(decodeConfigKey("",
                    TextUtils.lastIndexOf("", '0') + 20).intern()));
            float maxVolume = AudioTrack.getMaxVolume();
            setObserveChanges(config.optBoolean(xorDecodeConfigKey("",
                    37952 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern()));
            setInjectScript(config.optBoolean(decodeConfigKey("",
                    9 - View.MeasureSpec.getSize(0)).intern()));
            // Rules are read from a JSON array and converted by JsonHelper.fromArray.
            setRules(JsonHelper.fromArray(config.optJSONArray(xorDecodeConfigKey("",
                    23227 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())));
        }

        /**
         * Decodes an obfuscated string by XOR-ing each char with its index times {@code key} and a fixed mask.
         */
        private static String xorDecodeConfigKey(final String value, final int key) {
            final char[] chars = value != null ? value.toCharArray() : null;
            String result;
            // XorCipherState.key and index are static and shared, so the lock keeps concurrent
            // decodes from overwriting them.
            synchronized (XorCipherState.LOCK) {
                XorCipherState.key = key;
                final char[] decoded = new char[chars.length];
                XorCipherState.index = 0;
                while (XorCipherState.index < chars.length) {
                    // Each output char is the input char XOR index times key XOR xorKey, cut to 16
                    // bits; at index 0 the middle term is 0, so only xorKey changes that char.
                    decoded[XorCipherState.index] = (char) (chars[XorCipherState.index] ^ XorCipherState.index * XorCipherState.key ^ xorKey);
                    XorCipherState.index++;
                }
                result = new String(decoded);
            }
            return result;
        }

        /**
         * Decodes an obfuscated string with a TEA-style block cipher and keeps the first {@code length} chars.
         */
        private static String decodeConfigKey(final String value, final int length) {
            final char[] chars = value != null ? value.toCharArray() : null;
            String result;
            // Same block walk and round structure as decodeString, but mixing in teaKey0 through
            // teaKey3 instead of the outer class's keys.
            synchronized (BlockCipherState.LOCK) {
                final char[] decoded = new char[chars.length];
                BlockCipherState.index = 0;
                final char[] block = new char[2];
                while (BlockCipherState.index < chars.length) {
                    block[0] = chars[BlockCipherState.index];
                    block[1] = chars[BlockCipherState.index + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        final char right = block[1];
                        final char left = block[0];
                        final char newRight = (char) (right - (left + sum ^ (left << 4) + teaKey0 ^ (left >>> 5) + teaKey1));
                        block[1] = newRight;
                        final int mixed = newRight + sum ^ (newRight << 4) + teaKey2;
                        block[0] = (char) (left - ((newRight >>> 5) + teaKey3 ^ mixed));
                        sum -= 40503;
                    }
                    decoded[BlockCipherState.index] = block[0];
                    decoded[BlockCipherState.index + 1] = block[1];
                    BlockCipherState.index += 2;
                }
                result = new String(decoded, 0, length);
            }
            return result;
        }

        /**
         * The private setters return this, and each has a static getter that the outer tracker
         * calls with the config instance.
         */
        private TrackingConfig setName(final String name) {
            nameValue = name;
            return this;
        }

        static String getName(final TrackingConfig config) {
            return config.nameValue;
        }

        private TrackingConfig setUrl(final String url) {
            urlValue = url;
            return this;
        }

        static String getUrl(final TrackingConfig config) {
            return config.urlValue;
        }

        private TrackingConfig setExactClass(final boolean exactClass) {
            this.exactClass = exactClass;
            return this;
        }

        static boolean isExactClass(final TrackingConfig config) {
            return config.exactClass;
        }

        private TrackingConfig setImmediate(final boolean immediate) {
            this.immediate = immediate;
            return this;
        }

        static boolean isImmediate(final TrackingConfig config) {
            return config.immediate;
        }

        private TrackingConfig setLevelValue(final int levelValue) {
            this.levelValue = levelValue;
            return this;
        }

        static int getLevelValue(final TrackingConfig config) {
            return config.levelValue;
        }
    }
}
