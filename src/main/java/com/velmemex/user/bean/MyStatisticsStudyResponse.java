package com.velmemex.user.bean;

import java.io.Serializable;

/**
 * Answer of UserCenter/GetLearnCurves. The study statistics screen keeps it in
 * StudyStatisticsViewModel.studyResponse but its layout shows only the per-class list, so no field
 * of the learning curve is mapped.
 */
public class MyStatisticsStudyResponse implements Serializable {
}
