/*
 * Plain JUnit tests of FormatUtils, DateUtils and TimeUtil: zero padding, file size units, phone
 * masking, timestamps in seconds and reply expiry.
 */
package com.melvatra.zhima.util;

import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The formatting and date rules that the screens show their values through.
 */
public class FormatRulesTest {

    @Test
    public void clockAndDatePadOneDigitParts() {
        assertEquals("09:05", FormatUtils.formatClock(9, 5));
        assertEquals("23:59", FormatUtils.formatClock(23, 59));
        assertEquals("2016-03-07", FormatUtils.formatDate(2016, 3, 7));
        assertEquals("2016-12-25", FormatUtils.formatDate(2016, 12, 25));
    }

    @Test
    public void fileSizeSwitchesUnitAt1024() {
        assertEquals("1023B", FormatUtils.formatFileSize(1023));
        // 1536 / 1024 = 1.5, so one decimal is kept; whole results such as 2MB show none.
        assertEquals("1.5KB", FormatUtils.formatFileSize(1536));
        assertEquals("2MB", FormatUtils.formatFileSize(2L * 1024 * 1024));
        assertEquals("1GB", FormatUtils.formatFileSize(1024L * 1024 * 1024));
    }

    @Test
    public void phoneNumberIsMaskedOnlyWhenItIsAMobile() {
        assertEquals("138****5678", FormatUtils.maskPhoneNumber("13812345678"));
        // Anything that is not eleven digits starting with 1 masks to an empty string.
        assertEquals("", FormatUtils.maskPhoneNumber("12345"));
        assertEquals("", FormatUtils.maskPhoneNumber("23812345678"));
    }

    @Test
    public void timestampInSecondsIsShownAsMinutes() {
        TimeZone zone = TimeZone.getDefault();
        // 1451606460 is 60 s past a midnight UTC, so GMT+8 shows 08:01; the finally block restores
        // the default zone so that other tests keep theirs.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            assertEquals("2016-01-01 08:01", DateUtils.formatTimestamp("1451606460"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void replyExpiresTwoHoursAfterItsTime() {
        long now = System.currentTimeMillis() / 1000;
        // 7201 s is just past the 7200 s of two hours, and 7000 s is inside it; an unparsable time
        // counts as not expired.
        assertTrue(TimeUtil.isExpired(String.valueOf(now - 7201)));
        assertFalse(TimeUtil.isExpired(String.valueOf(now - 7000)));
        assertFalse(TimeUtil.isExpired("not a time"));
    }
}
