/*
 * Turns a JSON config string into a list of AdConfigItem name and value pairs through
 * JsonUtils.toMap, and writes side flags into static AdConfig fields as it goes. Each public
 * method forwards to one private parser, banner or ngs. Both parsers follow the same pattern: exe
 * must be "on", "true" or "1" in any case, and then each known key that is present and non-empty
 * becomes one item, with its value read by Integer.parseInt. Items come out in the fixed key order
 * of the code, not in the order of the string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Parses ad configuration strings into lists of config items
 * and updates the matching flags in AdConfig.
 */
public class ConfigParser {

    public ConfigParser() {
    }

    /**
     * Returns null when the map is empty or exe is absent, empty or not a true value. Otherwise it
     * returns a list, possibly empty, of items for bxcry, mq, bcrytr, nfhtuire and self, in that
     * order.
     */
    private List parseBannerItems(String raw) {
        List<AdConfigItem> items = new ArrayList<>();
        // A null map is handled the same as an empty one: both give null.
        Map parsed = JsonUtils.toMap(raw);
        if (parsed == null || parsed.size() <= 0
                || TextUtils.isEmpty((CharSequence) parsed.get("exe"))) {
            return null;
        }
        // The test is a single case-insensitive match against on, true or 1, so a value such as
        // off or 0 returns null here and leaves every AdConfig flag untouched.
        boolean active = ((String) parsed.get("exe")).equalsIgnoreCase("on")
                || ((String) parsed.get("exe")).equalsIgnoreCase("true")
                || ((String) parsed.get("exe")).equalsIgnoreCase("1");
        if (!active) {
            return null;
        }
        // auto is written only when it is present: a true value sets autoEnabled, any other
        // non-empty value clears it, and an absent key leaves it unchanged.
        if (!TextUtils.isEmpty((CharSequence) parsed.get("auto"))) {
            if (((String) parsed.get("auto")).equalsIgnoreCase("on")
                    || ((String) parsed.get("auto")).equalsIgnoreCase("true")
                    || ((String) parsed.get("auto")).equalsIgnoreCase("1")) {
                AdConfig.autoEnabled = true;
            } else {
                AdConfig.autoEnabled = false;
            }
        }
        // air_delay is clamped to 30..60 seconds and stored in milliseconds: 90 gives 60000, 10
        // gives 30000 and 45 gives 45000, while 0, a negative value or an absent key gives 0.
        if (!TextUtils.isEmpty((CharSequence) parsed.get("air_delay"))) {
            // parseInt throws NumberFormatException on text such as "30s". It is not caught, so
            // the exception leaves the public method and any autoEnabled change made above stays
            // in place.
            int seconds = Integer.parseInt((String) parsed.get("air_delay"));
            if (seconds > 60) {
                AdConfig.airDelayMillis = 60000;
            } else if (seconds < 30 && seconds > 0) {
                AdConfig.airDelayMillis = 30000;
            } else if (seconds >= 30 && seconds <= 60) {
                AdConfig.airDelayMillis = seconds * 1000;
            } else {
                AdConfig.airDelayMillis = 0;
            }
        } else {
            AdConfig.airDelayMillis = 0;
        }
        // mq_delay uses the same clamp but stays in seconds, and 0, a negative value or an absent
        // key leaves mqDelaySeconds unchanged instead of zeroing it.
        if (!TextUtils.isEmpty((CharSequence) parsed.get("mq_delay"))) {
            int seconds = Integer.parseInt((String) parsed.get("mq_delay"));
            if (seconds > 60) {
                AdConfig.mqDelaySeconds = 60;
            } else if (seconds < 30 && seconds > 0) {
                AdConfig.mqDelaySeconds = 30;
            } else if (seconds >= 30 && seconds <= 60) {
                AdConfig.mqDelaySeconds = seconds;
            }
        }
        // -1 clears bannerFallbackEnabled, but the item is still added. No value sets the flag
        // back to true here.
        if (!TextUtils.isEmpty((CharSequence) parsed.get("bxcry"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "bxcry";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("bxcry"))) {
                // For example, "-1" becomes -1, which the check below turns into
                // bannerFallbackEnabled false.
                cfg.value = Integer.parseInt((String) parsed.get("bxcry"));
            } else {
                cfg.value = 0;
            }
            if (cfg.value == -1) {
                AdConfig.bannerFallbackEnabled = false;
            }
            items.add(cfg);
        }
        // mq, bcrytr, nfhtuire and self only add items; unlike bxcry, they change no AdConfig flag
        // here.
        if (!TextUtils.isEmpty((CharSequence) parsed.get("mq"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "mq";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("mq"))) {
                cfg.value = Integer.parseInt((String) parsed.get("mq"));
            } else {
                cfg.value = 0;
            }
            items.add(cfg);
        }
        if (!TextUtils.isEmpty((CharSequence) parsed.get("bcrytr"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "bcrytr";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("bcrytr"))) {
                cfg.value = Integer.parseInt((String) parsed.get("bcrytr"));
            } else {
                cfg.value = 0;
            }
            items.add(cfg);
        }
        if (!TextUtils.isEmpty((CharSequence) parsed.get("nfhtuire"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "nfhtuire";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("nfhtuire"))) {
                cfg.value = Integer.parseInt((String) parsed.get("nfhtuire"));
            } else {
                cfg.value = 0;
            }
            items.add(cfg);
        }
        if (!TextUtils.isEmpty((CharSequence) parsed.get("self"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "self";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("self"))) {
                cfg.value = Integer.parseInt((String) parsed.get("self"));
            } else {
                cfg.value = 0;
            }
            items.add(cfg);
        }
        // An active config with none of the known keys returns an empty list, not null.
        return items;
    }

    /**
     * Same null rules as the banner parser, except that an inactive exe also clears
     * ngsEnabled. A missing exe returns null without touching ngsEnabled.
     */
    private List parseNgsItems(String raw) {
        List<AdConfigItem> items = new ArrayList<>();
        Map parsed = JsonUtils.toMap(raw);
        if (parsed == null || parsed.size() <= 0
                || TextUtils.isEmpty((CharSequence) parsed.get("exe"))) {
            return null;
        }
        boolean active = ((String) parsed.get("exe")).equalsIgnoreCase("on")
                || ((String) parsed.get("exe")).equalsIgnoreCase("true")
                || ((String) parsed.get("exe")).equalsIgnoreCase("1");
        if (!active) {
            AdConfig.ngsEnabled = false;
            return null;
        }
        // ngsEnabled is set before any key is read, so it stays true even if a later parseInt
        // throws.
        AdConfig.ngsEnabled = true;
        if (!TextUtils.isEmpty((CharSequence) parsed.get("bxcry"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "bxcry";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("bxcry"))) {
                // "-1" reaches the flag check below, while "0" or "5" is only stored in the item.
                cfg.value = Integer.parseInt((String) parsed.get("bxcry"));
            } else {
                cfg.value = 0;
            }
            // -1 clears ngsFallbackEnabled. This flag is separate from the banner parser's
            // bannerFallbackEnabled.
            if (cfg.value == -1) {
                AdConfig.ngsFallbackEnabled = false;
            }
            items.add(cfg);
        }
        if (!TextUtils.isEmpty((CharSequence) parsed.get("mq"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "mq";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("mq"))) {
                cfg.value = Integer.parseInt((String) parsed.get("mq"));
            } else {
                cfg.value = 0;
            }
            items.add(cfg);
        }
        // The ngs key set differs from the banner one and adds gdhjgfjutr and bcjuiyxza; its order
        // is bxcry, mq, gdhjgfjutr, bcjuiyxza, nfhtuire, bcrytr, self.
        if (!TextUtils.isEmpty((CharSequence) parsed.get("gdhjgfjutr"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "gdhjgfjutr";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("gdhjgfjutr"))) {
                cfg.value = Integer.parseInt((String) parsed.get("gdhjgfjutr"));
            } else {
                cfg.value = 0;
            }
            items.add(cfg);
        }
        if (!TextUtils.isEmpty((CharSequence) parsed.get("bcjuiyxza"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "bcjuiyxza";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("bcjuiyxza"))) {
                cfg.value = Integer.parseInt((String) parsed.get("bcjuiyxza"));
            } else {
                cfg.value = 0;
            }
            items.add(cfg);
        }
        if (!TextUtils.isEmpty((CharSequence) parsed.get("nfhtuire"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "nfhtuire";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("nfhtuire"))) {
                cfg.value = Integer.parseInt((String) parsed.get("nfhtuire"));
            } else {
                cfg.value = 0;
            }
            items.add(cfg);
        }
        if (!TextUtils.isEmpty((CharSequence) parsed.get("bcrytr"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "bcrytr";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("bcrytr"))) {
                cfg.value = Integer.parseInt((String) parsed.get("bcrytr"));
            } else {
                cfg.value = 0;
            }
            items.add(cfg);
        }
        if (!TextUtils.isEmpty((CharSequence) parsed.get("self"))) {
            AdConfigItem cfg = new AdConfigItem();
            cfg.name = "self";
            if (!TextUtils.isEmpty((CharSequence) parsed.get("self"))) {
                cfg.value = Integer.parseInt((String) parsed.get("self"));
                // self > 0 turns popupFallback on, and 0 or a negative value turns it off. An
                // absent self key leaves the flag unchanged.
                if (cfg.value > 0) {
                    AdConfig.popupFallback = true;
                } else {
                    AdConfig.popupFallback = false;
                }
            } else {
                cfg.value = 0;
                AdConfig.popupFallback = false;
            }
            items.add(cfg);
        }
        // An active config with no known keys still returns an empty list and leaves ngsEnabled
        // true.
        return items;
    }

    /**
     * Returns null or a list, and may set ngsEnabled, ngsFallbackEnabled and popupFallback.
     */
    public List parseNgsConfig(String raw) {
        return this.parseNgsItems(raw);
    }

    /**
     * Returns null or a list. It may also set autoEnabled, the delays and bannerFallbackEnabled.
     */
    public List parseBannerConfig(String raw) {
        return this.parseBannerItems(raw);
    }
}
