/*
 * Evaluates the AND, NOT and OR boolean operators over argument lists, resolving each operand
 * through the Environment2 before testing it with isTrue.
 */
package exam.accountkit.internal;

import java.util.List;

public final class LogicalOperatorFactory extends BooleanOperatorBase {

    public LogicalOperatorFactory() {
        operators.add(Operator.AND);
        operators.add(Operator.NOT);
        operators.add(Operator.OR);
    }

    @Override
    public final Argument evaluate(String name, Environment2 env, List list) {
        Operator operator = Operator.ADD;
        // The case is chosen by the ordinal that OperatorUtils.op returns for the name, and any
        // other ordinal goes to handleUnknown; each case first validates the operand count, two
        // for AND and OR and one for NOT.
        switch (OperatorUtils.op(name).ordinal()) {
            case 1: {
                OperatorUtils.validate(Operator.AND.name(), 2, list);
                Argument first = env.resolve((Argument) list.get(0));
                // Short-circuits: a false first operand is returned as is and the second is never
                // resolved; otherwise the result is the resolved second operand, not a fresh
                // boolean.
                if (!first.isTrue()) {
                    return first;
                }
                return env.resolve((Argument) list.get(1));
            }

            case 47: {
                OperatorUtils.validate(Operator.NOT.name(), 1, list);
                Argument value = env.resolve((Argument) list.get(0));
                return new BooleanConstant(!value.isTrue());
            }

            case 50: {
                OperatorUtils.validate(Operator.OR.name(), 2, list);
                Argument first = env.resolve((Argument) list.get(0));
                // Mirror of AND: a true first operand is returned itself, so the second is
                // resolved only when the first is false.
                if (first.isTrue()) {
                    return first;
                }
                return env.resolve((Argument) list.get(1));
            }

            default:
                super.handleUnknown(name);
                throw null;
        }
    }

}
