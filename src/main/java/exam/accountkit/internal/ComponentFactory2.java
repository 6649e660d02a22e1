/*
 * Factory that turns an integer type code into a newly constructed BaseView on every call. Codes 0
 * to 11 each select a concrete view, and codes 3, 4 and 5 all build a BounceIndicator that
 * receives the code itself as its argument. Any code outside that range, negatives included, gives
 * a NoneComponent, the same result as code 0.
 */
package exam.accountkit.internal;

public class ComponentFactory2 {

    public static BaseView create(int type) {
        switch (type) {
            case 0:
                return new NoneComponent();
            case 1:
                return new SpinnerView();
            case 2:
                return new DotSpinner();
            case 3:
                // The BounceIndicator constructor can throw ComponentException, which is caught
                // here and its stack trace printed.
                try {
                    return new BounceIndicator(3);
                } catch (ComponentException e) {
                    e.printStackTrace();
                }
            case 4:
                try {
                    return new BounceIndicator(4);
                } catch (ComponentException e) {
                    e.printStackTrace();
                }
            case 5:
                try {
                    return new BounceIndicator(5);
                } catch (ComponentException e) {
                    e.printStackTrace();
                }
            case 6:
                return new SpinnerDrawable();
            case 7:
                return new LoadingSpinner();
            case 8:
                return new DotsView();
            case 9:
                return new CandleComponent();
            case 10:
                return new BubbleComponent();
            case 11:
                return new SpinnerDrawable2();
            default:
                return new NoneComponent();
        }
    }
}
