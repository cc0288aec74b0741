/*
 * A time of day with millisecond precision, held as separate hour, minute, second and millisecond
 * fields, with a distinct NIL object standing in for a missing value. New instances come from the
 * static factories or from the nested Type. Each instance they create is passed through the shared
 * WeakCache, and the cache's result is returned. The nested Type handles turning text into values
 * and back: a fixed "HH:MM:SS,mmm" string encoding, locale-aware parsing, conversion from the
 * other time and period classes, and mapping to a JDBC time column. Arithmetic wraps around
 * midnight, so every result stays within 00:00:00.000 to 23:59:59.999.
 */
package ln.base_data.time.point;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.JDBCCapableDataType;
import ln.base_data.JDBCType;
import ln.base_data.JDBCTypeFactory;
import ln.base_data.constraints.DataConstraint;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_data.time.TimeData;
import ln.base_data.time.WeakCache;
import ln.base_data.time.period.Time;
import ln.base_data.time.period.TimeMS;
import ln.base_data.time.period.TimeNano;
import ln.base_data.time.period.parsers.TimeParserResult;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_util.CompareUtil;

/**
 * Uhrzeit (ohne Datum) mit Millisekunden
 */
public final class TimeOfDayMS
   extends AbstractPoint<TimeOfDayMS,TimeMS>
   implements TimeData<TimeOfDayMS>
{
   private static final long serialVersionUID = -7298115551685959063L;

   /**
    * Every value created by valueOf, tryValueOf, fromMillisOfDay and the ZERO and LAST constants
    * passes through this cache. NIL is created directly and does not.
    */
   private static final WeakCache<TimeOfDayMS> cache = new WeakCache<>();

   /** Objekt für 00:00:00.000.
    */
   public static final TimeOfDayMS ZERO = cache.cache(new TimeOfDayMS(0,0,0,0));

   /** Objekt für 00:00:00.000.
    */
   public static final TimeOfDayMS FIRST = ZERO;

   /** Objekt für 23:59:59.999.
    */
   public static final TimeOfDayMS LAST = cache.cache(new TimeOfDayMS(23,59,59,999));

   /** Partner für NULL.
    */
   public static final TimeOfDayMS NIL = new TimeOfDayMS();

   /** Datentyp, Kennzahl 105.
    */
   public static final Type TYPE = new Type();

   /**
    * Invalid components fail the assertion when assertions are enabled. Otherwise they silently
    * yield NIL rather than throwing; use tryValueOf when an exception is wanted.
    */
   public static TimeOfDayMS valueOf(int hours, int minutes, int seconds, int millis)
      {
         boolean ok = isValid(hours,minutes,seconds,millis);
         assert ok : "Invalid TimeOfDayMS arguments: hours(" + hours + "), minutes(" + minutes + "), seconds(" + seconds + "), ms(" + millis + ")";
         return ok ? cache.cache(new TimeOfDayMS(hours,minutes,seconds,millis)) : NIL;
      }

   /**
    * The strict factory: components outside 0-23, 0-59, 0-59 and 0-999 raise InvalidDataException
    * instead of producing NIL.
    */
   public static TimeOfDayMS tryValueOf(int hours, int minutes, int seconds, int millis)
      throws InvalidDataException
      {
         try
            {
               if (!isValid(hours,minutes,seconds,millis)) throw InvalidDataException.illegalArguments("Invalid TimeOfDayMS arguments: hours(" + hours + "), minutes(" + minutes + "), seconds(" + seconds + "), ms(" + millis + ")");
            }
         catch (InvalidDataException e)
            { throw unwrap(e);
            }
         return cache.cache(new TimeOfDayMS(hours,minutes,seconds,millis));
      }

   public static TimeOfDayMS now()
      {
         LocalTime t = LocalTime.now();
         // Nanoseconds are truncated to milliseconds, not rounded, so 123999999 ns becomes 123 ms.
         return valueOf(t.getHour(),t.getMinute(),t.getSecond(),t.getNano()/1000000);
      }

   /**
    * Stored as bytes; the ranges enforced by isValid (at most 59) fit without overflow.
    */
   private final byte hours;
   private final byte minutes;
   private final byte seconds;
   private final int millis;

   private TimeOfDayMS()
      { super(NIL_INSTANCE);
        this.hours = 0;
        this.minutes = 0;
        this.seconds = 0;
        this.millis = 0;
      }

   private TimeOfDayMS(int hours, int minutes, int seconds, int millis)
      { this.hours = (byte)hours;
        this.minutes = (byte)minutes;
        this.seconds = (byte)seconds;
        this.millis = millis;
      }


   /*
    *  Data
    */

   @Override
   public DataType<TimeOfDayMS> getDataType()
      { return TYPE; }

   @Override
   public boolean isTimeOfDay()
      { return true; }

   @Override
   public boolean hasMS()
      { return true; }

   @Override
   public int getHours()
      { return hours; }

   @Override
   public int getMinutes()
      { return minutes; }

   @Override
   public int getSeconds()
      { return seconds; }

   @Override
   public int getMS()
      { return millis; }

   /**
    * Milliseconds since midnight, for example 01:02:03.004 gives (3600+120+3)*1000+4 = 3723004.
    */
   public long getTimeOfDayMSAsLong()
      { return (hours*3600L + minutes*60L + seconds)*1000L + millis; }


   /*
    *  AbstractPoint<TimeOfDayMS,TimeMS>
    */

   @Override
   TimeOfDayMS first()
      { return FIRST; }

   @Override
   TimeOfDayMS last()
      { return LAST; }

   @Override
   protected TimeMS getPeriodNILInstance()
      { return TimeMS.NIL; }

   @Override
   TimeOfDayMS plusPeriod(TimeMS period)
      { return addMillis(period.getTimeMSAsLong()); }

   /**
    * Whole seconds are measured with LocalTime, then the millisecond difference is added. From
    * 10:00:00.900 to 10:00:01.100 this gives 1000 + 100 - 900 = 200 ms. The result is negative
    * when v lies earlier in the day, because nothing wraps around midnight here.
    */
   @Override
   TimeMS periodUntil(TimeOfDayMS v)
      {  LocalTime ta = LocalTime.of(this.hours,this.minutes,this.seconds);
         LocalTime tb = LocalTime.of(v.getHours(),v.getMinutes(),v.getSeconds());
         return TimeMS.valueOf(ChronoUnit.MILLIS.between(ta,tb) + v.getMS() - this.millis);
      }

   @Override
   protected Text formatNotNIL(final DataFormatContext intl)
      { return intl.format(this); }

   @Override
   protected boolean equalsNotNIL(TimeOfDayMS dt)
      { return this.hours==dt.hours && this.minutes==dt.minutes && this.seconds==dt.seconds && this.millis==dt.millis; }

   /**
    * 1009 is used as the multiplier between components, so times that differ in a single field get
    * different hashes. This is consistent with equalsNotNIL, which compares the same four fields.
    */
   @Override
   protected int hashCodeNotNIL()
      { return ((this.hours*1009 + this.minutes)*1009 + this.seconds)*1009 + this.millis; }

   /**
    * Compares hour, then minute, then second, then millisecond; the first difference decides. This
    * matches chronological order within one day.
    */
   @Override
   protected int compareNaturalToNotNIL(TimeOfDayMS v)
      { int diff = CompareUtil.compare(this.hours,v.hours);
        if (diff != 0) return diff;

        diff = CompareUtil.compare(this.minutes,v.minutes);
        if (diff != 0) return diff;

        diff = CompareUtil.compare(this.seconds,v.seconds);
        if (diff != 0) return diff;

        return CompareUtil.compare(this.millis,v.millis);
      }


   /*
    *  Tools
    */

   private static TimeOfDayMS fromMillisOfDay(long millisOfDay)
      {  long seconds = millisOfDay/1000;
         long millis = millisOfDay%1000;
         long hours = seconds/3600 % 24;
         long minutes = seconds%3600/60;
                   seconds = seconds%60;
         return cache.cache(new TimeOfDayMS((int)hours,(int)minutes,(int)seconds,(int)millis));
      }

   /**
    * Shifts this time by n milliseconds, wrapping around midnight in both directions.
    */
   private TimeOfDayMS addMillis(long n)
      { final long millisPerDay = 86400000;

        // negativ und >millisPerDay behandeln
        n = n%millisPerDay;
        if (n < 0) n = n + millisPerDay;

        // A shift by a whole number of days returns the same instance.
        if (n==0) return this;

        // The sum is below two days' worth of milliseconds, so the % below is enough. For example,
        // 23:59:59.500 plus 1000 gives 86400500, which becomes 500, i.e. 00:00:00.500.
        final long shiftedMillis = (this.hours*3600L + this.minutes*60L + this.seconds)*1000L + n + this.millis;
        return fromMillisOfDay(shiftedMillis%millisPerDay);
      }

   private static boolean isValid(int hours, int minutes, int seconds, int millis)
      { return hours>=0 && hours<=23 && minutes>=0 && minutes<=59 && seconds>=0 && seconds<=59 && millis>=0 && millis<=999; }


   /**
    * Returns the given exception unchanged; the callers throw whatever it returns.
    */
   private static InvalidDataException unwrap(InvalidDataException e)
      { return e;
      }


   /*
    *  TYPE
    */

   public static final class Type
      extends AbstractPoint.PointType<TimeOfDayMS>
      implements JDBCCapableDataType<TimeOfDayMS>
      {
         /**
          * Registers the type under number 105 with NIL as its null value.
          */
         private Type()
            { super(105,NIL); }

         @Override
         public UIName getUIName()
            { return UIName.DE("Uhrzeit mit ms"); }

         @Override
         public Symbol getSymbol()
            { return Symbol.DAILYTASKS_16; }

         /**
          * Produces the fixed-width form "HH:MM:SS,mmm", for example 07:05:09,042. Note the comma
          * before the milliseconds. decodeNotNIL reads this form back.
          */
         @Override
         protected String encodeNotNIL(TimeOfDayMS value)
            {  final CharBuffer buf = new CharBuffer();
               buf.appendWithLeadingZero(value.getHours(),2);
               buf.append(':');
               buf.appendWithLeadingZero(value.getMinutes(),2);
               buf.append(':');
               buf.appendWithLeadingZero(value.getSeconds(),2);
               buf.append(',');
               buf.appendWithLeadingZero(value.getMS(),3);
               return buf.toString();
            }

         /**
          * Accepts "HH:MM:SS" or "HH:MM:SS,mmm". Each part must have exactly two digits and the
          * fraction exactly three; any other shape raises DecodingException. Without a fraction,
          * the milliseconds are 0. Value ranges are checked afterwards by tryValueOf, so
          * "24:00:00" decodes its digits and then fails with InvalidDataException.
          */
         @Override
         protected TimeOfDayMS decodeNotNIL(String code)
            throws DecodingException, InvalidDataException
            { String[] s = REG_EX_SERVICE.split(code,',');
              if (s.length!=1 && s.length!=2) throw DecodingException.notDecodable(code);
              if (s.length==2 && s[1].length()!=3) throw DecodingException.notDecodable(code);

              final String[] hms = REG_EX_SERVICE.split(s[0],':');
              if (hms.length!=3) throw DecodingException.notDecodable(code);
              if (hms[0].length()!=2) throw DecodingException.notDecodable(code);
              if (hms[1].length()!=2) throw DecodingException.notDecodable(code);
              if (hms[2].length()!=2) throw DecodingException.notDecodable(code);
              final int hours = DecimalEncodings.decodeDecimalInt(hms[0]);
              final int minutes = DecimalEncodings.decodeDecimalInt(hms[1]);
              final int seconds = DecimalEncodings.decodeDecimalInt(hms[2]);

              int millis = 0;

              if (s.length==2)
                 {
                   final StringBuilder buf = new StringBuilder(s[1]);
                   while (buf.length() < 3) buf.append('0');
                   millis = DecimalEncodings.decodeDecimalInt(buf.toString());
                 }

              return TimeOfDayMS.tryValueOf(hours,minutes,seconds,millis);
            }

         @Override
         protected TimeOfDayMS parseNotNIL(final CharSequence txt, final DataFormatContext intl)
            throws InvalidDataException
            { final TimeParserResult r = intl.parseTime(txt);
              return TimeOfDayMS.tryValueOf(r.getHours(),r.getMinutes(),r.getSeconds(),r.getMS());
            }

         @Override
         protected TimeOfDayMS convertNotNIL(final Data v)
            throws InvalidDataException
            {
              if (v instanceof TimeOfDay)
                 { final TimeOfDay to = ((TimeOfDay)v);
                   // The source has no sub-second part, so the milliseconds are set to 0.
                   return TimeOfDayMS.valueOf(to.getHours(),to.getMinutes(),to.getSeconds(),0);
                 }
              else if (v instanceof TimeOfDayNano)
                 { final TimeOfDayNano to = ((TimeOfDayNano)v);
                   final TimeOfDayMS tMS = TimeOfDayMS.valueOf(to.getHours(),to.getMinutes(),to.getSeconds(),to.getNanos()/1000000);
                   // Rounds half up to the nearest millisecond. A remainder of 500000 ns or more
                   // adds one millisecond, which can wrap past midnight: 23:59:59.999600000
                   // becomes 00:00:00.000.
                   return to.getNanos()%1000000<500000 ? tMS : tMS.addMillis(1);
                 }
              else if (v instanceof DateTime)
                 { try
                      { return convertNotNIL(((DateTime)v).getTimeOfDay());
                      }
                   catch (InvalidDataException e)
                      { throw unwrap(e);
                      }
                 }
              else if (v instanceof UTC)
                 { try
                      { return convertNotNIL(((UTC)v).getTimeOfDay());
                      }
                   catch (InvalidDataException e)
                      { throw unwrap(e);
                      }
                 }
              else if (v instanceof UTC_MS)
                 { return ((UTC_MS)v).getTimeOfDayMS();
                 }
              else if (v instanceof UTC_Nano)
                 { try
                      { return convertNotNIL(((UTC_Nano)v).getTimeOfDayNano());
                      }
                   catch (InvalidDataException e)
                      { throw unwrap(e);
                      }
                 }
              else if (v instanceof Time)
                 { final Time t = ((Time)v);
                   // A period's components become a time of day directly. If they fall outside a
                   // day's ranges, tryValueOf throws instead of wrapping.
                   return TimeOfDayMS.tryValueOf(t.getHours(),t.getMinutes(),t.getSeconds(),0);
                 }
              else if (v instanceof TimeMS)
                 { final TimeMS t = ((TimeMS)v);
                   return TimeOfDayMS.tryValueOf(t.getHours(),t.getMinutes(),t.getSeconds(),t.getMS());
                 }
              else if (v instanceof TimeNano)
                 { final TimeNano t = ((TimeNano)v);
                   final TimeOfDayMS tMS = TimeOfDayMS.tryValueOf(t.getHours(),t.getMinutes(),t.getSeconds(),t.getNanos()/1000000);
                   // Uses the same half-up rounding as the TimeOfDayNano case, applied after the
                   // range check.
                   return t.getNanos()%1000000<500000 ? tMS : tMS.addMillis(1);
                 }
              else
                 { throw InvalidDataException.notConvertable(v); }
            }

         /**
          * Always mapped to the factory's JDBC time type; the constraint does not affect the
          * choice.
          */
         @Override
         public JDBCType createJDBCType(DataConstraint<TimeOfDayMS> constraint, JDBCTypeFactory jdbcFactory)
            throws InvalidDataException
            { return jdbcFactory.newTime(); }

      }

}
