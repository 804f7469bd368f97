// Stand-in for the bottom track view library's slider listener (split, clip and crop handles).
package com.banshengyanyu.bottomtrackviewlib;

public interface ClipVideoListener {

    void splitFirstSliderChange(long start, long end, long seconds, long index, long total);

    void splitSecondSliderChange(long start, long end, long seconds, long index, long total);

    void clipLeftSliderChange(long progress, long startTime, long endTime, long leftTime, long duration);

    void clipRightSliderChange(long progress, long startTime, long endTime, long rightTime, long duration);

    void cropFirstLeftSliderChange(long progress, long startTime, long endTime, long leftTime, long duration);

    void cropFirstRightSliderChange(long progress, long startTime, long endTime, long rightTime, long duration);

    void cropSecondLeftSliderChange(long progress, long startTime, long endTime, long leftTime, long duration);

    void cropSecondRightSliderChange(long progress, long startTime, long endTime, long rightTime, long duration);
}
