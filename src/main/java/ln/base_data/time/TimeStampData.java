package ln.base_data.time;

import ln.base_data.NaturalOrderedData;

/**
 * this class defines the basic methods common to all data that contain
 * absolute time information.<br>
 * i.E. the absolute time
 */
@SuppressWarnings("unused")
public interface TimeStampData<T extends TimeStampData> extends NaturalOrderedData<T> {


    int getYear();

    int getMonth();

    int getDay();

    int getHours();

    int getMinutes();

    int getSeconds();

    /**
     * Deprecated; returns 0 unless an implementation overrides it, so no millisecond part is
     * reported.
     */
    @Deprecated
    default int getMS() {
        return 0;
    }

}
