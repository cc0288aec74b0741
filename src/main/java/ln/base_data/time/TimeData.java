package ln.base_data.time;

import ln.base_data.NaturalOrderedData;

/**
 * this class defines the basic methods common to all data that contain
 * relative time information.<br>
 * i.E. the times of the day
 */
public interface TimeData<T extends TimeData> extends NaturalOrderedData<T> {


    int getHours();
    
    boolean isTimeOfDay();
    
    int getMinutes();
    
    int getSeconds();

    /**
     * Deprecated; returns 0 unless overridden, and hasMS below defaults to false to match.
     */
    @Deprecated
    default int getMS() {
        return 0;
    }

    @Deprecated
    default boolean hasMS() {
        return false;
    }

}
