/*
 * A Gson body built with setters: the video id, the chosen reason and free text, each under its
 * server key. Unset strings stay null and, under Gson's defaults, are left out of the JSON; the id
 * defaults to 0.
 */
package com.pribetia.pribetiaHDstatus.videodetails.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user's report on a video: the chosen reason and a description.
 */
public class ReportRequest {

    @SerializedName("report_description")
    public String mReportDescription;

    /**
     * Holds the reason the user picked.
     */
    @SerializedName("report_v_content")
    public String mReportVContent;

    @SerializedName("report_v_id")
    public int mReportVId;

    public void setReportDescription(String reportDescription) {
        mReportDescription = reportDescription;
    }

    public void setReportVContent(String reportVContent) {
        mReportVContent = reportVContent;
    }

    public void setReportVId(int reportVId) {
        mReportVId = reportVId;
    }
}
