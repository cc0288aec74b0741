/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The private no-argument constructor serves only
 * NIL, and TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 14
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal14 extends ln.base_data.num.b<Decimal14> {

  private static final long serialVersionUID = 7835620041185000187L;

  public static final Decimal14 NIL = new Decimal14();

  /**
   * Declared after NIL because Type's constructor reads Decimal14.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal14 valueOf(long value) {
    return new Decimal14(value);
  }

  public static Decimal14 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal14(value, VALIDATE);
  }

  private Decimal14() {
  }

  private Decimal14(long value) {
    super(value);
  }

  private Decimal14(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal14> {

    private Type() {
      super(229, Decimal14.NIL, 14);
    }

    @Override
    Decimal14 fromUnscaled(long value) {
      return Decimal14.valueOf(value);
    }

  }

}
