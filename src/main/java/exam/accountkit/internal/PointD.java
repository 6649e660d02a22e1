package exam.accountkit.internal;

/**
 * 2D Point Class (double x, y)
 */
public class PointD {

  public double x, y;

  public PointD(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public String toString() {
    return "PointD, x: " + x + "" + y;
  }
}
