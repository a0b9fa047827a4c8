// Stand-in for Google datatransport's TransportScheduleCallback (compiled name e0.i_2).
package e0;

public class i_2 {
}
