// Stand-in for kotlinx.coroutines.NotCompleted under its compiled short name: g7.m_2.g reports a
// state that is not completed as a v0_2.
package g7;

import kotlinx.coroutines.NotCompleted;

public interface v0_2 extends NotCompleted {
}
