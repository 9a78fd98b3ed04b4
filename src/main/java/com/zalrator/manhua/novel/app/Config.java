/*
 * Keeps the reader's display and reading settings in one lazily built instance. Each value is
 * loaded from a stored Setting row by its key and falls back to the field default when the row is
 * missing or unreadable. Every setter except setAutoScrollSpeed writes the new value back at once
 * through SettingService as text, booleans as "true" or "false" and ints in decimal. The load keys
 * in getConfig and the save keys in the setters must therefore stay the same. Getters only read
 * the fields, so after the first load the stored rows are not consulted again.
 */
package com.zalrator.manhua.novel.app;

import com.zalrator.manhua.dao.model.Setting;
import com.zalrator.manhua.novel.enums.ReadStyle;
import com.zalrator.manhua.service.SettingService;

/**
 * Reading and display settings, kept as Setting rows. SysManager.saveSetting writes the reader's
 * settings back; the day style and the page settings of the reader are saved as soon as they are
 * set.
 */
public class Config {
    /**
     * A fixed count that is not loaded from settings.
     */
    private static final int SEARCH_THREAD_COUNT = 8;
    /**
     * Built once by getConfig and then returned on each later call.
     */
    private static Config config;

    private boolean dayStyle = true;
    /**
     * This and canSelectText have no setters here, so they keep the value loaded in getConfig.
     */
    private boolean alwaysNext = false;
    private boolean canSelectText = false;
    private int autoScrollSpeed = 50;
    /**
     * Not read from settings and has no setter, so it is always 0.96 here.
     */
    private float matchChapterSuitability = 0.96f;
    private int textSize = DEF_TEXT_SIZE;
    private int lineSpacing = DEF_LINE_SPACING;
    private int paragraphSpacing = DEF_PARAGRAPH_SPACING;
    private int textLetterSpacing = DEF_TEXT_LETTER_SPACING;
    private int paddingLeft = DEF_PADDING_H;
    private int paddingRight = DEF_PADDING_H;
    private int paddingTop = DEF_PADDING_V;
    private int paddingBottom = DEF_PADDING_V;
    private int indent = DEF_INDENT;
    /**
     * Stored as the enum ordinal and turned back by ReadStyle.get, so reordering ReadStyle's
     * constants changes what stored values mean.
     */
    private int readStyle = ReadStyle.common.ordinal();
    private int bgColor = 0xFFF5F1E6;
    private int textColor = 0xFF333333;
    private boolean brightFollowSys = true;
    /**
     * Default 128, about the middle of the 0 to 255 range.
     */
    private int brightProgress = 128;
    private boolean protectEye = false;
    private int protectEyeLevel = 30;

    /** Reader defaults: text size in sp, spacings in tenths (line, paragraph) and hundredths
     * (letters) of the text size, page margins in dp, the indent in full-width spaces. */
    public static final int DEF_TEXT_SIZE = 20;
    /**
     * These are compile-time constants, so the field initialisers above can use them although they
     * are declared later.
     */
    public static final int DEF_LINE_SPACING = 5;
    public static final int DEF_PARAGRAPH_SPACING = 10;
    public static final int DEF_TEXT_LETTER_SPACING = 0;
    public static final int DEF_PADDING_H = 16;
    public static final int DEF_PADDING_V = 24;
    public static final int DEF_INDENT = 2;

    /**
     * Private, so instances only come from getConfig.
     */
    private Config() {
    }

    /**
     * Loaded from the stored settings on first use.
     */
    public static synchronized Config getConfig() {
        // The whole load runs inside the synchronized method, and config is assigned only after
        // every value is read, so no caller is handed a partly loaded instance.
        if (config == null) {
            Config c = new Config();
            // The key here is isDayStyle, not the field name; setDayStyle saves under the same
            // key.
            c.dayStyle = getBoolean("isDayStyle", c.dayStyle);
            c.alwaysNext = getBoolean("isAlwaysNext", c.alwaysNext);
            c.canSelectText = getBoolean("canSelectText", c.canSelectText);
            c.autoScrollSpeed = getInt("autoScrollSpeed", c.autoScrollSpeed);
            c.textSize = getInt("textSize", c.textSize);
            c.lineSpacing = getInt("lineSpacing", c.lineSpacing);
            c.paragraphSpacing = getInt("paragraphSpacing", c.paragraphSpacing);
            c.textLetterSpacing = getInt("textLetterSpacing", c.textLetterSpacing);
            c.paddingLeft = getInt("paddingLeft", c.paddingLeft);
            c.paddingRight = getInt("paddingRight", c.paddingRight);
            c.paddingTop = getInt("paddingTop", c.paddingTop);
            c.paddingBottom = getInt("paddingBottom", c.paddingBottom);
            c.indent = getInt("indent", c.indent);
            c.readStyle = getInt("readStyle", c.readStyle);
            // Colours go through save and getInt as signed decimal text, so a colour whose int
            // value is negative still parses back to the same bits.
            c.bgColor = getInt("bgColor", c.bgColor);
            c.textColor = getInt("textColor", c.textColor);
            c.brightFollowSys = getBoolean("brightFollowSys", c.brightFollowSys);
            c.brightProgress = getInt("brightProgress", c.brightProgress);
            c.protectEye = getBoolean("protectEye", c.protectEye);
            c.protectEyeLevel = getInt("protectEyeLevel", c.protectEyeLevel);
            config = c;
        }
        return config;
    }

    /** How many sources a novel search queries at once. */
    public static int getSearchThreadCount() {
        return SEARCH_THREAD_COUNT;
    }

    public boolean isDayStyle() {
        return dayStyle;
    }

    public void setDayStyle(boolean dayStyle) {
        this.dayStyle = dayStyle;
        // Saved at once under isDayStyle; NovelReadActivity also pushes the new value to the
        // app-wide dayStyleData.
        SettingService.getInstance().add("isDayStyle", dayStyle ? "true" : "false");
    }

    public boolean isAlwaysNext() {
        return alwaysNext;
    }

    public boolean isCanSelectText() {
        return canSelectText;
    }

    public int getAutoScrollSpeed() {
        return autoScrollSpeed;
    }

    /** Saved by SysManager.saveSetting. */
    public void setAutoScrollSpeed(int autoScrollSpeed) {
        // Only the field changes here; the stored row keeps the old value until
        // SysManager.saveSetting runs.
        this.autoScrollSpeed = autoScrollSpeed;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        // Each int setter updates the field first and then saves, so the in-memory value has
        // already changed if the write throws.
        this.textSize = textSize;
        save("textSize", textSize);
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        save("lineSpacing", lineSpacing);
    }

    public int getParagraphSpacing() {
        return paragraphSpacing;
    }

    public void setParagraphSpacing(int paragraphSpacing) {
        this.paragraphSpacing = paragraphSpacing;
        save("paragraphSpacing", paragraphSpacing);
    }

    public int getTextLetterSpacing() {
        return textLetterSpacing;
    }

    public void setTextLetterSpacing(int textLetterSpacing) {
        this.textLetterSpacing = textLetterSpacing;
        save("textLetterSpacing", textLetterSpacing);
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        save("paddingLeft", paddingLeft);
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        save("paddingRight", paddingRight);
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        save("paddingTop", paddingTop);
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        save("paddingBottom", paddingBottom);
    }

    public int getIndent() {
        return indent;
    }

    public void setIndent(int indent) {
        this.indent = indent;
        save("indent", indent);
    }

    public ReadStyle getReadStyle() {
        // Converted from the stored ordinal on every call.
        return ReadStyle.get(readStyle);
    }

    public void setReadStyle(ReadStyle readStyle) {
        // A null style throws here before anything is saved.
        this.readStyle = readStyle.ordinal();
        save("readStyle", this.readStyle);
    }

    /** Background and text colours of the custom style. */
    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        save("bgColor", bgColor);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        save("textColor", textColor);
    }

    public boolean isBrightFollowSys() {
        return brightFollowSys;
    }

    public void setBrightFollowSys(boolean brightFollowSys) {
        this.brightFollowSys = brightFollowSys;
        // Saved as "true" or "false" text like the other booleans, since save only takes ints.
        SettingService.getInstance().add("brightFollowSys", brightFollowSys ? "true" : "false");
    }

    /** Screen brightness 0-255, used when it does not follow the system. */
    public int getBrightProgress() {
        return brightProgress;
    }

    public void setBrightProgress(int brightProgress) {
        this.brightProgress = brightProgress;
        save("brightProgress", brightProgress);
    }

    public boolean isProtectEye() {
        return protectEye;
    }

    public void setProtectEye(boolean protectEye) {
        this.protectEye = protectEye;
        SettingService.getInstance().add("protectEye", protectEye ? "true" : "false");
    }

    /** Strength of the eye-protection filter, 0-100. */
    public int getProtectEyeLevel() {
        return protectEyeLevel;
    }

    public void setProtectEyeLevel(int protectEyeLevel) {
        this.protectEyeLevel = protectEyeLevel;
        save("protectEyeLevel", protectEyeLevel);
    }

    /** The least similarity at which a re-fetched chapter title still counts as the one last read. */
    public float getMatchChapterSuitability() {
        return matchChapterSuitability;
    }

    private static void save(String name, int value) {
        // Ints are stored as decimal text, for example 20 becomes "20", which getInt parses back.
        SettingService.getInstance().add(name, String.valueOf(value));
    }

    private static boolean getBoolean(String name, boolean defValue) {
        try {
            Setting setting = SettingService.getInstance().getSettingByName(name);
            // A stored row counts as true only when its value is exactly "true". A value of
            // "TRUE", "1" or null reads as false rather than as the default, so a present
            // isDayStyle row with any other value turns day style off.
            return setting == null ? defValue : "true".equals(setting.getValue());
        } catch (Exception e) {
            // Any failure reading the row, including an exception from SettingService, gives the
            // default.
            return defValue;
        }
    }

    private static int getInt(String name, int defValue) {
        try {
            Setting setting = SettingService.getInstance().getSettingByName(name);
            // A missing row gives the default. A value that is not a decimal int, such as "abc" or
            // null, makes parseInt throw, and the catch below returns the default too.
            return setting == null ? defValue : Integer.parseInt(setting.getValue());
        } catch (Exception e) {
            return defValue;
        }
    }
}
