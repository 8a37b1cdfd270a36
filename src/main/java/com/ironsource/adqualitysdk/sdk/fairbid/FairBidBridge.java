/*
 * Reads values from the FairBid ad SDK, such as impression data, placements, mediation config and
 * ads config, and registers its interstitial and rewarded listeners. It exposes these through a
 * name-to-handler map and a name-to-class lookup. Most handlers in getHandlers cast their first
 * list argument and call a package-private require method, which calls a private getter that calls
 * the SDK. Every accessor advances the shared static counters flipState and flopState, so the
 * order of calls decides which branch later calls take. Lookup keys, class names and a field name
 * are built at run time by decodeString and decryptName, each behind its own lock.
 */
package com.ironsource.adqualitysdk.sdk.fairbid;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for accessing fyber fairbid sdk java classes
 */
public final class FairBidBridge extends BridgeBase {
    /**
     * Combined by XOR into every output char of decryptName, together with keyB and keyC; no
     * initializer is given here.
     */
    private static char keyA;
    // Counters driving the obfuscated control flow
    private static int flipState;
    /**
     * Second XOR term of decryptName's output; it is XORed in long width alongside keyC, and only
     * the low 16 bits survive the char cast.
     */
    private static int keyB;
    /**
     * Starts at 1 while flipState starts at its default, so the first accessor's parity depends on
     * which counter it reads: readAdvertiserDomain called first computes 1 + 71 = 72 and stores 72
     * in flipState.
     */
    private static int flopState = 1;
    /**
     * Long XOR term in decryptName; because it is a long, every char in that expression is widened
     * to long before the XOR, and the cast back to char keeps the low 16 bits.
     */
    private static long keyC = 6426385359202850544L;
    /**
     * Added to the left-shifted new high char in the second half of each decodeString round,
     * paired with keyG.
     */
    private static char keyD = '\u5ba4';
    /**
     * Added to the left-shifted low char in the first half of each decodeString round.
     */
    private static char keyE = '\u6aaf';
    /**
     * Added to the right-shifted low char in that same first half of a decodeString round.
     */
    private static char keyF = '\uf968';
    /**
     * Added to the right-shifted new high char in the second half of each decodeString round.
     */
    private static char keyG = '\u4b36';

    /**
     * Hands the given string unchanged to BridgeBase; this class keeps no per-instance state of
     * its own, since every field it declares is static.
     */
    public FairBidBridge(final String s) {
        super(s);
    }

    /**
     * Reads the advertiser domain from the impression data; as a first call it computes 1 + 71 =
     * 72, stores that in flipState and, 72 being even, returns the SDK value.
     */
    private static String readAdvertiserDomain(ImpressionData impressionData) {
        int next = flopState + 71;
        flipState = next % 128;
        if (next % 2 != 0) {
            impressionData.getAdvertiserDomain();
            throw null;
        }
        return impressionData.getAdvertiserDomain();
    }

    /**
     * Returns the campaign ID; as a first call it would set flopState to 0 + 119 = 119, then
     * flipState to (119 + 19) % 128 = 10, showing how the modulo keeps each counter in 0..127.
     */
    private static String getCampaignId(ImpressionData impressionData) {
        int next = flipState + 119;
        flopState = next % 128;
        String campaignId = impressionData.getCampaignId();
        int next2 = flopState + 19;
        flipState = next2 % 128;
        return campaignId;
    }

    /**
     * Returns the creative ID; the parity of flipState + 75 is computed after the SDK call, so the
     * getter has already run when that branch is decided.
     */
    private static String readCreativeId(ImpressionData impressionData) {
        int next = flopState + 3;
        flipState = next % 128;
        String creativeId = impressionData.getCreativeId();
        int next2 = flipState + 75;
        flopState = next2 % 128;
        if (next2 % 2 == 0) {
            int trap = 74 / 0;
        }
        return creativeId;
    }

    /**
     * Returns the payout as a primitive double; netPayout passes it on and the handler in
     * getHandlers boxes it into a Double.
     */
    private static double getNetPayout(ImpressionData impressionData) {
        int next = flipState + 105;
        flopState = next % 128;
        if (next % 2 == 0) {
            impressionData.getNetPayout();
            throw null;
        }
        return impressionData.getNetPayout();
    }

    /**
     * Returns the variant ID; both counter steps read flipState and write flopState, so flipState
     * is left unchanged by this call.
     */
    private static String getVariantId(ImpressionData impressionData) {
        int next = flipState + 79;
        flopState = next % 128;
        String variantId = impressionData.getVariantId();
        int next2 = flipState + 65;
        flopState = next2 % 128;
        return variantId;
    }

    /**
     * Reports the boolean result of FairBid.assertStarted; checkSdkStarted wraps it and its
     * handler boxes the result into a Boolean.
     */
    private static boolean isSdkStarted() {
        int next = flipState + 91;
        flopState = next % 128;
        if (next % 2 == 0) {
            FairBid.assertStarted();
            ((Object) null).hashCode();
            throw null;
        }
        return FairBid.assertStarted();
    }

    /**
     * Returns the rendering SDK name from the impression data; its branches test the parity of
     * flopState + 23 before the SDK call and of flipState + 101 after it.
     */
    private static String getRenderingSdk(ImpressionData impressionData) {
        int next = flopState + 23;
        flipState = next % 128;
        if (next % 2 != 0) {
            impressionData.getRenderingSdk();
            throw null;
        }
        String renderingSdk = impressionData.getRenderingSdk();
        int next2 = flipState + 101;
        flopState = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return renderingSdk;
    }

    /**
     * Returns the demand source; the parity is taken from flopState + 5 before the SDK call but
     * tested only after it.
     */
    private static String getDemandSource(ImpressionData impressionData) {
        int next = flopState + 5;
        flipState = next % 128;
        int parity = next % 2;
        String demandSource = impressionData.getDemandSource();
        if (parity != 0) {
            int trap = 4 / 0;
        }
        return demandSource;
    }

    /**
     * Gets the MediationManager singleton through its Kotlin Companion accessor;
     * requireMediationManager is its only caller and backs the handler that takes no arguments.
     */
    private static MediationManager getMediationManager() {
        int next = flopState + 43;
        flipState = next % 128;
        MediationManager mediationManager = MediationManager.Companion.getInstance();
        int next2 = flopState + 3;
        flipState = next2 % 128;
        return mediationManager;
    }

    /**
     * Returns the rendering SDK's version string read from the impression data.
     */
    private static String getRenderingSdkVersion(ImpressionData impressionData) {
        int next = flopState + 89;
        flipState = next % 128;
        if (next % 2 != 0) {
            impressionData.getRenderingSdkVersion();
            ((Object) null).hashCode();
            throw null;
        }
        return impressionData.getRenderingSdkVersion();
    }

    /**
     * Maps an ad-type name to a Constants.AdType, returning null for any name that matches none of
     * the four cases; str must not be null, since hashCode is called on it first.
     */
    private static Constants.AdType parseAdType(String str) {
        // Switching on the hash first picks at most one candidate name, and the equals check
        // inside each case rejects a different string that happens to share the same hash.
        int hashCode = str.hashCode();
        int index = -1;
        switch (hashCode) {
            case -1372958932: {
                char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                // The expected name is built by decryptName from platform-derived arguments and
                // interned so equal text shares one instance; only a full equals match sets the
                // index.
                if (str.equals(decryptName("", c, "", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, "").intern())) {
                    int next = flopState + 33;
                    flipState = next % 128;
                    index = 2;
                }
                break;
            }
            case 433141802:
                if (!str.equals(decodeString("", KeyEvent.normalizeMetaState(0) + 7).intern())) {
                    break;
                }
                index = 0;
                break;
            case 543046670:
                if (str.equals(decryptName("", (char) View.MeasureSpec.makeMeasureSpec(0, 0), "", TextUtils.getOffsetBefore("", 0), "").intern())) {
                    index = 3;
                }
                break;
            case 1951953708: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decryptName("", (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 54071), "", ViewConfiguration.getKeyRepeatTimeout() >> 16, "").intern())) {
                    index = 1;
                }
                break;
            }
            default:
                break;
        }
        // Indexes 0 to 3 come from the matching cases above; the start value -1 means no match and
        // falls to the default.
        switch (index) {
            case 0:
                return Constants.AdType.UNKNOWN;
            case 1:
                return Constants.AdType.BANNER;
            case 2:
                return Constants.AdType.INTERSTITIAL;
            case 3:
                return Constants.AdType.REWARDED;
            // Unmatched names end here and yield null, so toAdType and its handler can also return
            // null.
            default: {
                int next = flopState + 61;
                flipState = next % 128;
                return null;
            }
        }
    }

    /**
     * Package-private entry used by the advertiser-domain handler; it delegates to
     * readAdvertiserDomain and then sets flipState from flopState + 89.
     */
    static String requireAdvertiserDomain(ImpressionData impressionData) {
        int next = flipState + 17;
        flopState = next % 128;
        String advertiserDomain = readAdvertiserDomain(impressionData);
        int next2 = flopState + 89;
        flipState = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return advertiserDomain;
    }

    /**
     * Entry for the started-check handler; it reads flopState + 111 before and flipState + 59
     * after calling isSdkStarted.
     */
    static boolean checkSdkStarted() {
        int next = flopState + 111;
        flipState = next % 128;
        boolean started = isSdkStarted();
        int next2 = flipState + 59;
        flopState = next2 % 128;
        return started;
    }

    /**
     * Returns the placement type recorded in the impression data, unlike toPlacementType, which
     * derives it from an AdType.
     */
    private static PlacementType getPlacementType(ImpressionData impressionData) {
        int next = flipState + 67;
        flopState = next % 128;
        PlacementType placementType = impressionData.getPlacementType();
        int next2 = flipState + 49;
        flopState = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return placementType;
    }

    /**
     * Passes the payout through unchanged; the double is boxed only when the handler returns it as
     * an Object.
     */
    static double netPayout(ImpressionData impressionData) {
        int next = flipState + 41;
        flopState = next % 128;
        double netPayout = getNetPayout(impressionData);
        int next2 = flopState + 103;
        flipState = next2 % 128;
        return netPayout;
    }

    /**
     * Backs the handler that takes no arguments; on the path that returns, getMediationManager
     * runs once.
     */
    static MediationManager requireMediationManager() {
        int next = flopState + 35;
        flipState = next % 128;
        if (next % 2 != 0) {
            getMediationManager();
            throw null;
        }
        return getMediationManager();
    }

    /**
     * Wrapper for the campaign ID handler; on the path that returns, getCampaignId runs once and
     * updates the counters again.
     */
    static String requireCampaignId(ImpressionData impressionData) {
        int next = flopState + 95;
        flipState = next % 128;
        if (next % 2 != 0) {
            getCampaignId(impressionData);
            ((Object) null).hashCode();
            throw null;
        }
        return getCampaignId(impressionData);
    }

    /**
     * Wrapper for the creative ID handler, calling readCreativeId, which makes its own two counter
     * steps.
     */
    static String requireCreativeId(ImpressionData impressionData) {
        int next = flipState + 13;
        flopState = next % 128;
        if (next % 2 == 0) {
            readCreativeId(impressionData);
            ((Object) null).hashCode();
            throw null;
        }
        return readCreativeId(impressionData);
    }

    /**
     * Converts a type name for its handler; a null from parseAdType is passed straight through.
     */
    static Constants.AdType toAdType(String str) {
        int next = flipState + 105;
        flopState = next % 128;
        int parity = next % 2;
        Constants.AdType adType = parseAdType(str);
        if (parity == 0) {
            int trap = 67 / 0;
        }
        int next2 = flopState + 55;
        flipState = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return adType;
    }

    /**
     * Wrapper for the app ID handler; the FairBid.AdsConfig comes from the handler's first
     * argument.
     */
    static String requireAppId(FairBid.AdsConfig adsConfig) {
        int next = flipState + 37;
        flopState = next % 128;
        int parity = next % 2;
        String appId = getAppId(adsConfig);
        if (parity == 0) {
            int trap = 28 / 0;
        }
        return appId;
    }

    /**
     * Wrapper for the variant ID handler; the parity is taken from flopState + 11, but the SDK
     * value is read before it is tested.
     */
    static String requireVariantId(ImpressionData impressionData) {
        int next = flopState + 11;
        flipState = next % 128;
        int parity = next % 2;
        String variantId = getVariantId(impressionData);
        if (parity != 0) {
            int trap = 36 / 0;
        }
        return variantId;
    }

    /**
     * Returns the name held by the SDK Placement object.
     */
    private static String getPlacementName(Placement placement) {
        int next = flopState + 125;
        flipState = next % 128;
        if (next % 2 != 0) {
            placement.getName();
            throw null;
        }
        return placement.getName();
    }

    /**
     * Returns the MediationConfig's adapter configuration list as the SDK gives it;
     * requireAdapterConfigurations passes it on as a raw List.
     */
    private static List<AdapterConfiguration> getAdapterConfigurations(MediationConfig mediationConfig) {
        int next = flopState + 65;
        flipState = next % 128;
        int parity = next % 2;
        List<AdapterConfiguration> adapterConfigurations = mediationConfig.getAdapterConfigurations();
        if (parity != 0) {
            int trap = 1 / 0;
        }
        int next2 = flopState + 95;
        flipState = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return adapterConfigurations;
    }

    /**
     * Derives the placement type from the AdType itself, so adType must not be null.
     */
    private static PlacementType toPlacementType(Constants.AdType adType) {
        int next = flopState + 39;
        flipState = next % 128;
        PlacementType placementType = adType.getPlacementType();
        int next2 = flipState + 3;
        flopState = next2 % 128;
        return placementType;
    }

    /**
     * Returns the PlacementsHandler held by the given MediationManager.
     */
    private static PlacementsHandler getPlacementsHandler(MediationManager mediationManager) {
        int next = flipState + 37;
        flopState = next % 128;
        if (next % 2 == 0) {
            mediationManager.getPlacementsHandler();
            throw null;
        }
        return mediationManager.getPlacementsHandler();
    }

    /**
     * Reads the public appId field of the ads config directly, not through a getter.
     */
    private static String getAppId(FairBid.AdsConfig adsConfig) {
        int next = flipState + 121;
        flopState = next % 128;
        int parity = next % 2;
        String appId = adsConfig.appId;
        if (parity == 0) {
            int trap = 57 / 0;
        }
        return appId;
    }

    /**
     * Wrapper for the demand source handler; after the value is read, flopState + 81 sets
     * flipState.
     */
    static String requireDemandSource(ImpressionData impressionData) {
        int next = flipState + 113;
        flopState = next % 128;
        if (next % 2 == 0) {
            getDemandSource(impressionData);
            ((Object) null).hashCode();
            throw null;
        }
        String demandSource = getDemandSource(impressionData);
        int next2 = flopState + 81;
        flipState = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return demandSource;
    }

    /**
     * Returns a raw List, so the AdapterConfiguration element type is not carried across the
     * handler boundary.
     */
    static List requireAdapterConfigurations(MediationConfig mediationConfig) {
        int next = flopState + 29;
        flipState = next % 128;
        if (next % 2 != 0) {
            getAdapterConfigurations(mediationConfig);
            throw null;
        }
        return getAdapterConfigurations(mediationConfig);
    }

    /**
     * Installs the listener through the static Rewarded.setRewardedListener; nothing is returned,
     * so its handler returns null.
     */
    private static void registerRewardedListener(RewardedListener rewardedListener) {
        int next = flipState + 109;
        flopState = next % 128;
        int parity = next % 2;
        Rewarded.setRewardedListener(rewardedListener);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Wrapper for the handler whose first argument is a Constants.AdType.
     */
    static PlacementType requirePlacementType(Constants.AdType adType) {
        int next = flopState + 23;
        flipState = next % 128;
        PlacementType placementType = toPlacementType(adType);
        int next2 = flipState + 119;
        flopState = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return placementType;
    }

    /**
     * Wrapper for the rendering SDK handler; both of its counter steps add 113.
     */
    static String requireRenderingSdk(ImpressionData impressionData) {
        int next = flopState + 113;
        flipState = next % 128;
        String renderingSdk = getRenderingSdk(impressionData);
        int next2 = flopState + 113;
        flipState = next2 % 128;
        return renderingSdk;
    }

    /**
     * Wrapper for the placement name handler, delegating to getPlacementName.
     */
    static String requirePlacementName(Placement placement) {
        int next = flopState + 57;
        flipState = next % 128;
        String placementName = getPlacementName(placement);
        int next2 = flipState + 11;
        flopState = next2 % 128;
        if (next2 % 2 == 0) {
            int trap = 38 / 0;
        }
        return placementName;
    }

    /**
     * Installs the interstitial listener through the static Interstitial.setInterstitialListener,
     * so every call goes to the same SDK-wide setter.
     */
    private static void registerInterstitialListener(InterstitialListener interstitialListener) {
        int next = flopState + 57;
        flipState = next % 128;
        Interstitial.setInterstitialListener(interstitialListener);
        int next2 = flipState + 123;
        flopState = next2 % 128;
    }

    /**
     * Wrapper for the handler that takes a Placement and returns its AdType.
     */
    static Constants.AdType requireAdType(Placement placement) {
        int next = flipState + 99;
        flopState = next % 128;
        if (next % 2 == 0) {
            getAdType(placement);
            ((Object) null).hashCode();
            throw null;
        }
        Constants.AdType adType = getAdType(placement);
        int next2 = flopState + 21;
        flipState = next2 % 128;
        return adType;
    }

    /**
     * Wrapper for the store handler; the value comes from the ads config's public store field in
     * getStore.
     */
    static String requireStore(FairBid.AdsConfig adsConfig) {
        int next = flopState + 59;
        flipState = next % 128;
        String store = getStore(adsConfig);
        int next2 = flipState + 123;
        flopState = next2 % 128;
        return store;
    }

    /**
     * Wrapper for the rendering SDK version handler.
     */
    static String requireRenderingSdkVersion(ImpressionData impressionData) {
        int next = flopState + 51;
        flipState = next % 128;
        String renderingSdkVersion = getRenderingSdkVersion(impressionData);
        int next2 = flopState + 55;
        flipState = next2 % 128;
        return renderingSdkVersion;
    }

    // Decodes an obfuscated string two chars at a time with a 16-round block decipher
    private static String decodeString(String str, int length) {
        // Undoes a 16-round two-char block cipher over consecutive pairs and returns the first
        // length chars of the result; str must hold an even number of chars, and length must not
        // exceed str's length.
        char[] input = str != null ? str.toCharArray() : null;
        String result;
        // The loop index lives in the static DecodeState.position, so the lock keeps two threads
        // from moving the same index at once.
        synchronized (DecodeState.lock) {
            char[] output = new char[input.length];
            // Reset on every call so decoding starts at the first pair.
            DecodeState.position = 0;
            char[] block = new char[2];
            while (DecodeState.position < input.length) {
                block[0] = input[DecodeState.position];
                block[1] = input[DecodeState.position + 1];
                // Starting sum; each round subtracts 40503, so the rounds use 58224, then 58224 -
                // 40503 = 17721, then 17721 - 40503 = -22782, and so on.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    // First half of a round: the high char is reduced by a mix of the low char
                    // with the sum, keyE and keyF; the char cast keeps 16 bits.
                    char decoded = (char) (high - ((low + sum) ^ ((low << 4) + keyE) ^ ((low >>> 5) + keyF)));
                    block[1] = decoded;
                    // Second half: the new high char, mixed with the sum, keyD and keyG, is
                    // subtracted from the low char, so each half uses the other's latest value.
                    int mix = (decoded + sum) ^ ((decoded << 4) + keyD);
                    block[0] = (char) (low - (((decoded >>> 5) + keyG) ^ mix));
                    sum -= 40503;
                }
                // The decoded pair is written at the positions it was read from, so output lines
                // up char for char with the input.
                output[DecodeState.position] = block[0];
                output[DecodeState.position + 1] = block[1];
                DecodeState.position += 2;
            }
            // Only the first length chars are kept; new String throws if length exceeds the output
            // array.
            result = new String(output, 0, length);
        }
        return result;
    }

    static void registerInterstitialListenerStatic(InterstitialListener interstitialListener) {
        int next = flopState + 43;
        flipState = next % 128;
        registerInterstitialListener(interstitialListener);
        int next2 = flopState + 73;
        flipState = next2 % 128;
        if (next2 % 2 != 0) {
            int trap = 32 / 0;
        }
    }

    static void registerRewardedListenerStatic(RewardedListener rewardedListener) {
        int next = flopState + 27;
        flipState = next % 128;
        int parity = next % 2;
        registerRewardedListener(rewardedListener);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next2 = flopState + 15;
        flipState = next2 % 128;
    }

    static PlacementType requirePlacementTypeOf(ImpressionData impressionData) {
        int next = flipState + 115;
        flopState = next % 128;
        PlacementType placementType = getPlacementType(impressionData);
        int next2 = flopState + 3;
        flipState = next2 % 128;
        if (next2 % 2 != 0) {
            int trap = 24 / 0;
        }
        return placementType;
    }

    private static Constants.AdType getAdType(Placement placement) {
        int next = flopState + 71;
        flipState = next % 128;
        int parity = next % 2;
        Constants.AdType adType = placement.getAdType();
        if (parity != 0) {
            int trap = 65 / 0;
        }
        int next2 = flipState + 79;
        flopState = next2 % 128;
        return adType;
    }

    static PlacementsHandler requirePlacementsHandler(MediationManager mediationManager) {
        int next = flopState + 37;
        flipState = next % 128;
        PlacementsHandler placementsHandler = getPlacementsHandler(mediationManager);
        int next2 = flipState + 113;
        flopState = next2 % 128;
        if (next2 % 2 == 0) {
            int trap = 39 / 0;
        }
        return placementsHandler;
    }

    private static String getStore(FairBid.AdsConfig adsConfig) {
        int next = flopState + 63;
        flipState = next % 128;
        String store = adsConfig.store;
        int next2 = flipState + 31;
        flopState = next2 % 128;
        return store;
    }

    // Decrypts an obfuscated name with a running state/carry stream cipher
    private static String decryptName(String stateChars, char seed, String encoded, int offset, String carryChars) {
        // Decrypts encoded with a stream built from a four-slot state and a four-slot carry;
        // stateChars and carryChars must each hold at least four chars, since slots 0 to 3 are
        // indexed.
        char[] carrySource = carryChars != null ? carryChars.toCharArray() : null;
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] stateSource = stateChars != null ? stateChars.toCharArray() : null;
        String result;
        synchronized (CipherState.lock) {
            // Working copies, so changes to the state and carry in the loop stay out of the arrays
            // built from the arguments.
            char[] state = stateSource.clone();
            char[] carry = carrySource.clone();
            // The seed changes only slot 0 of the state; offset on the next line changes only slot
            // 2 of the carry.
            state[0] = (char) (seed ^ state[0]);
            carry[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            // Shared static position, guarded by CipherState.lock in the same way DecodeState is
            // guarded in decodeString.
            CipherState.position = 0;
            while (CipherState.position < length) {
                // For position p, the carry is read from slot (p + 2) % 4, and the state and carry
                // are written at slot (p + 3) % 4; at p = 0 that reads carry slot 2, the one
                // offset changed, and writes slot 3.
                int carryIndex = (CipherState.position + 2) % 4;
                int stateIndex = (CipherState.position + 3) % 4;
                // Multiply-with-carry step: the remainder mod 65535 becomes the new state value;
                // for example, a state of 2 and a carry of 5 give (2 * 32718 + 5) % 65535 = 65441.
                CipherState.value = (char) ((state[CipherState.position % 4] * 32718 + carry[carryIndex]) % 65535);
                // The quotient becomes the next carry, computed from state[stateIndex] before that
                // slot is overwritten below, so swapping these two lines would change every later
                // char.
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = CipherState.value;
                // The fresh state value is XORed with the input char and the three keys; the char
                // cast keeps only the low 16 bits of the long result.
                output[CipherState.position] = (char) (state[stateIndex] ^ input[CipherState.position] ^ keyC ^ keyB ^ keyA);
                CipherState.position++;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Reads a static String field of FairBid by reflection, its name coming from decryptName; the
     * counter parity only selects which of two argument expressions builds that name.
     */
    @Override
    public final String getSdkInstance() {
        int next = flipState + 89;
        flopState = next % 128;
        int parity = next % 2;
        // Field.get(null) reads a static field, so no FairBid instance is needed.
        try {
            return (String) (parity == 0
                    ? FairBid.class.getDeclaredField(decryptName("", (char) ExpandableListView.getPackedPositionType(1L), "", -1333350156 / (ViewConfiguration.getMaximumDrawingCacheSize() + 4), "").intern())
                    : FairBid.class.getDeclaredField(decryptName("", (char) ExpandableListView.getPackedPositionType(0L), "", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1333350156, "").intern())).get(null);
        } catch (Exception unused) {
            // If the first lookup or read throws, a second attempt goes through ServiceLocator's
            // reflection helper, using a field name from decodeString.
            try {
                return (String) ServiceLocator.getInstance().getReflection().getStaticField(FairBid.class, decodeString("", 23 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
            } catch (Exception e2) {
                // When both attempts throw, the method returns null instead of raising.
                return null;
            }
        }
    }

    /**
     * Maps a class name to one of the SDK classes this bridge compiles against, returning null for
     * unknown names; like parseAdType, it switches on the hash, confirms the match with equals,
     * then switches again on the index.
     */
    @Override
    public final Class findClassByName(String name) {
        int hashCode = name.hashCode();
        // The index starts at 0, so the one case that leaves it untouched on a match yields
        // FairBid.class.
        int index = 0;
        switch (hashCode) {
            case -2041833493: {
                char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (name.equals(decryptName("", c, "", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 784838992, "").intern())) {
                    int next = flipState + 35;
                    flopState = next % 128;
                    index = next % 2 == 0 ? 40 : 16;
                    break;
                }
                index = -1;
                break;
            }
            case -1598046662: {
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decryptName("", (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4098), "", TextUtils.indexOf("", "", 0, 0) - 121568853, "").intern())) {
                    int next = flopState + 47;
                    flipState = next % 128;
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            case -1115843213: {
                float length = PointF.length(0.0F, 0.0F);
                if (name.equals(decryptName("", (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19053), "", View.getDefaultSize(0, 0), "").intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            }
            case -847426041:
                if (name.equals(decodeString("", 19 - MotionEvent.axisFromString("")).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -498060603:
                if (!name.equals(decodeString("", 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    index = -1;
                    break;
                }
                index = 6;
                break;
            case -368841467:
                if (name.equals(decryptName("", (char) Drawable.resolveOpacity(0, 0), "", ViewConfiguration.getScrollBarFadeDuration() >> 16, "").intern())) {
                    int next = flopState + 19;
                    flipState = next % 128;
                    index = next % 2 != 0 ? 108 : 14;
                    break;
                }
                index = -1;
                break;
            case -174936018:
                if (name.equals(decryptName("", (char) TextUtils.getOffsetAfter("", 0), "", ImageFormat.getBitsPerPixel(0) + 1, "").intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                if (name.equals(decryptName("", (char) (10986 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "", ExpandableListView.getPackedPositionChild(0L) - 299611164, "").intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 438795617:
                if (name.equals(decodeString("", TextUtils.indexOf("", '0') + 15).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 578208537: {
                float complexToFloat = TypedValue.complexToFloat(0);
                // A match here keeps index 0, the FairBid.class entry; a miss sets -1 as the other
                // cases do.
                if (name.equals(decodeString("", 7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    break;
                }
                index = -1;
                break;
            }
            case 769047372:
                if (name.equals(decryptName("", (char) (ViewConfiguration.getJumpTapTimeout() >> 16), "", ViewConfiguration.getMinimumFlingVelocity() >> 16, "").intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 806552769:
                if (name.equals(decodeString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 11).intern())) {
                    int next = flipState + 99;
                    flopState = next % 128;
                    index = next % 2 == 0 ? 27 : 13;
                    break;
                }
                index = -1;
                break;
            case 1062384924:
                if (name.equals(decodeString("", 17 - View.combineMeasuredStates(0, 0)).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1212533506: {
                char c = (char) (TextUtils.lastIndexOf("", '0') + 59218);
                int scrollBarSize = ViewConfiguration.getScrollBarSize();
                if (name.equals(decryptName("", c, "", scrollBarSize >> 8, "").intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            }
            case 1297340448:
                if (name.equals(decodeString("", View.resolveSize(0, 0) + 20).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1775008410: {
                char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decryptName("", c, "", 1985129157 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "").intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            }
            case 1884304309:
                if (name.equals(decryptName("", (char) (65332 - (ViewConfiguration.getPressedStateDuration() >> 16)), "", TextUtils.indexOf("", "", 0), "").intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1955869213:
                if (name.equals(decodeString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 6).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 1969669106:
                if (name.equals(decodeString("", TextUtils.indexOf("", '0') + 10).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            // Any hash not listed is treated as an unknown name.
            default:
                index = -1;
                break;
        }
        // Each index from 0 to 18 maps to exactly one Class; -1 and any value without a case
        // return null.
        switch (index) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new map on every call, keyed by interned names from decryptName or decodeString;
     * each value is an anonymous handler that ignores its InvocationContext and returns the result
     * of one static method. Most handlers cast the first list element to the type that method
     * needs, so they need a non-empty list whose first element has that type, or the get or cast
     * throws; the mediation-manager and started-check handlers read nothing from the list.
     */
    @Override
    final Map<String, BridgeBase.BridgeHandler> getHandlers() {
        Map<String, BridgeBase.BridgeHandler> hashMap = new HashMap<>();
        hashMap.put(decryptName("", (char) (62831 - (KeyEvent.getMaxKeyCode() >> 16)), "", -735107276 - TextUtils.indexOf("", '0'), "").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                // Takes nothing from the list and returns the SDK's MediationManager singleton.
                return FairBidBridge.requireMediationManager();
            }
        });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decryptName("", (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), "", Color.rgb(0, 0, 0) + 16777216, "").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                // Placement type from an AdType, such as one produced by the toAdType or
                // requireAdType handlers.
                return FairBidBridge.requirePlacementType((Constants.AdType) list.get(0));
            }
        });
        hashMap.put(decodeString("", 30 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                return FairBidBridge.requirePlacementTypeOf((ImpressionData) list.get(0));
            }
        });
        float length = PointF.length(0.0F, 0.0F);
        hashMap.put(decodeString("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 29).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                return FairBidBridge.requireRenderingSdk((ImpressionData) list.get(0));
            }
        });
        hashMap.put(decodeString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 36).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                return FairBidBridge.requireRenderingSdkVersion((ImpressionData) list.get(0));
            }
        });
        hashMap.put(decodeString("", TextUtils.indexOf("", '0') + 30).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                return FairBidBridge.requireDemandSource((ImpressionData) list.get(0));
            }
        });
        char c = (char) (63305 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decryptName("", c, "", 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                return FairBidBridge.requireVariantId((ImpressionData) list.get(0));
            }
        });
        float length1 = PointF.length(0.0F, 0.0F);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decryptName("", (char) (701 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)), "", -1 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1), "").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                // The primitive double is autoboxed to a Double to fit the Object return type.
                return FairBidBridge.netPayout((ImpressionData) list.get(0));
            }
        });
        hashMap.put(decodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 27).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                return FairBidBridge.requireCreativeId((ImpressionData) list.get(0));
            }
        });
        hashMap.put(decryptName("", (char) TextUtils.indexOf("", ""), "", 777695663 - Drawable.resolveOpacity(0, 0), "").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                return FairBidBridge.requireAdvertiserDomain((ImpressionData) list.get(0));
            }
        });
        hashMap.put(decodeString("", 27 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                return FairBidBridge.requireCampaignId((ImpressionData) list.get(0));
            }
        });
        hashMap.put(decryptName("", (char) View.MeasureSpec.getMode(0), "", Color.blue(0), "").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                // This handler and the store handler below both read public fields of a
                // FairBid.AdsConfig passed as the first argument.
                return FairBidBridge.requireAppId((FairBid.AdsConfig) list.get(0));
            }
        });
        hashMap.put(decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                return FairBidBridge.requireStore((FairBid.AdsConfig) list.get(0));
            }
        });
        hashMap.put(decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 24).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                // Returns the MediationConfig's list unchanged.
                return FairBidBridge.requireAdapterConfigurations((MediationConfig) list.get(0));
            }
        });
        hashMap.put(decodeString("", 18 - Drawable.resolveOpacity(0, 0)).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                return FairBidBridge.requireAdType((Placement) list.get(0));
            }
        });
        long uptimeMillis = SystemClock.uptimeMillis();
        hashMap.put(decodeString("", 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                return FairBidBridge.requirePlacementName((Placement) list.get(0));
            }
        });
        hashMap.put(decryptName("", (char) (TextUtils.indexOf("", '0', 0) + 1), "", ViewConfiguration.getFadingEdgeLength() >> 16, "").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                // Takes a MediationManager, for example the one returned by the first handler in
                // this map.
                return FairBidBridge.requirePlacementsHandler((MediationManager) list.get(0));
            }
        });
        hashMap.put(decryptName("", (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 43059), "", (byte) KeyEvent.getModifierMetaStateMask() - 253380797, "").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                // Can return null when the string names none of the four ad types parseAdType
                // recognizes.
                return FairBidBridge.toAdType((String) list.get(0));
            }
        });
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        hashMap.put(decodeString("", 24 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                // Listener registration has no result, so the handler returns null.
                FairBidBridge.registerInterstitialListenerStatic((InterstitialListener) list.get(0));
                return null;
            }
        });
        hashMap.put(decodeString("", 19 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                // Same pattern for the rewarded listener: register it, then return null.
                FairBidBridge.registerRewardedListenerStatic((RewardedListener) list.get(0));
                return null;
            }
        });
        hashMap.put(decryptName("", (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 26768), "", Color.blue(0) + 1342065733, "").intern(), new BridgeBase.BridgeHandler() {
            @Override
            public Object handle(List<Object> list, InvocationContext invocationContext) {
                // Boxes the boolean; like the first handler, this one reads nothing from its list.
                return Boolean.valueOf(FairBidBridge.checkSdkStarted());
            }
        });
        // A final counter step; the map's keys and handlers do not depend on the counters.
        int next = flopState + 117;
        flipState = next % 128;
        return hashMap;
    }
}
