/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The private no-argument constructor serves only
 * NIL, and TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit einer
 * {@link BigDecimal#scale Nachkommastelle}.
 * 
 */
public final class Decimal1 extends ln.base_data.num.b<Decimal1> {

  private static final long serialVersionUID = 2662810966184490570L;

  public static final Decimal1 NIL = new Decimal1();

  /**
   * Declared after NIL because Type's constructor reads Decimal1.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal1 valueOf(long value) {
    return new Decimal1(value);
  }

  public static Decimal1 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal1(value, VALIDATE);
  }

  private Decimal1() {
  }

  private Decimal1(long value) {
    super(value);
  }

  private Decimal1(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal1> {

    private Type() {
      super(216, Decimal1.NIL, 1);
    }

    @Override
    Decimal1 fromUnscaled(long value) {
      return Decimal1.valueOf(value);
    }

  }

}
