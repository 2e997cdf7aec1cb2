package com.calroria.middleware.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fixed choice lists. Label lists and their key lists are index-matched: the label at i is sent
 * as the key at i. Each call gives a new list the caller may change.
 */
public class SimpleArrayFactory {

    /**
     * Arrays.asList alone gives a fixed-size list; the copy lets callers add and remove.
     */
    private static List<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Keep the same order and length as createLeaveApprovalKeys.
     */
    public static List<String> createLeaveApprovals() {
        return list("事假", "病假", "年假", "调休", "婚假", "产假", "丧假");
    }

    public static List<String> createLeaveApprovalKeys() {
        return list("Personal", "Sick", "Annual", "Compensatory", "Marriage", "Maternity", "Funeral");
    }

    /**
     * Keep the same order and length as createExpenseApprovalKeys.
     */
    public static List<String> createExpenseApprovals() {
        return list("交通费", "餐饮费", "住宿费", "办公费", "通讯费", "其他");
    }

    public static List<String> createExpenseApprovalKeys() {
        return list("Traffic", "Meal", "Hotel", "Office", "Communication", "Other");
    }

    /**
     * The position of a type is the meeting type sent to the server.
     */
    public static List<String> createMeetingTypeList() {
        // The third entry is sent as 2, so new types go at the end.
        return list("例会", "专题会", "临时会");
    }

    /**
     * These labels have no key list.
     */
    public static List<String> createReportLabels() {
        return list("日报", "周报", "月报", "其他");
    }
}
