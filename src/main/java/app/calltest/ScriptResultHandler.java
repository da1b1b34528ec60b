/*
 * Applies finished, completed and error events from the script processor to a CallTestViewModel,
 * choosing the branch by kind: bindScriptProcessors passes 0 for testFinishedFlow, 1 for
 * testCompletedFlow and 2 for testErrorFlow. Kind 0 is the live path. For a call result it adds
 * the reported service point to the list and reads its signal and technology. It then acts on the
 * call status once per phase using the awaiting flags, draws chart samples measured from
 * callStartTime, maps the technology to a connected CallState and publishes a 0..1 signal. Kinds 1
 * and 2 only stamp lastEventTime and publish the final call result.
 */
package app.calltest;

import com.bralatro.testinglib.ServicePoint;
import com.bralatro.testinglib.TestResult;
import com.bralatro.testinglib.call.CallTestResult;
import com.bralatro.timesyncapi.BralatroTime;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.n1_2;

import app.testing2.IndexedTaskResult;
import app.testing2.IndexedTaskResultCopy;
import app.testing2.TaskResultHolder;
import cm.LoggerHolder;
import tj.q_2;
import xc.Logger;

public final class ScriptResultHandler implements hj.a_2 {
    public final int kind;
    public final CallTestViewModel viewModel;

    public ScriptResultHandler(CallTestViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object obj) {
        ServicePoint servicePoint;
        int kind = this.kind;
        CallTestViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // In every branch, events whose result is not a CallTestResult are ignored.
                TestResult result = ((TaskResultHolder) obj).result;
                if (result instanceof CallTestResult) {
                    ArrayList<ServicePoint> servicePoints = ((CallTestResult) result).getServicePoints();
                    // servicePoint is null when the result carries no list or q_2.j1 gives none;
                    // then no chart sample is drawn and the signal flow is left alone.
                    if (servicePoints != null) {
                        servicePoint = (ServicePoint) q_2.j1(servicePoints);
                    } else {
                        servicePoint = null;
                    }
                    if (servicePoint != null) {
                        n1_2 servicePointsFlow = viewModel.servicePoints;
                        Object value = null;
                        // Loops reading the current list and offering q_2.u1's combination of it
                        // with the new point through i, until i returns true, so each attempt
                        // builds on the value just read.
                        do {
                            value = servicePointsFlow.getValue();
                        } while (!servicePointsFlow.i(value, q_2.u1((List) value, servicePoint)));
                    }
                    // Null when the point or its signal is missing, and null skips every chart
                    // sample and the signal update below.
                    Float signalStrength = null;
                    if (servicePoint != null) {
                        Integer signal = servicePoint.getSignal();
                        if (signal != null) {
                            signalStrength = (float) signal.intValue();
                        }
                    }
                    String technology = null;
                    if (servicePoint != null) {
                        technology = servicePoint.getTechnology();
                    }
                    String callStatus = ((CallTestResult) result).getCallStatus();
                    // Fallback start time of 0, used by the tech-change sample below.
                    long epochMillis = 0;
                    // Leaving this label skips the technology-to-state mapping; a plain break from
                    // the switch reaches it.
                    statusUpdate:
                    if (callStatus != null) {
                        switch (callStatus) {
                            case "answered":
                                // Only the first answered status draws a sample; the start time
                                // falls back to 0 when callStartTime was never set.
                                if (viewModel.awaitingAnswer) {
                                    if (signalStrength != null) {
                                        float floatValue = signalStrength.floatValue();
                                        SpeedGraphChart graph = viewModel.getGraphHandler();
                                        Long startTime = (Long) viewModel.callStartTime.getValue();
                                        SpeedGraphChart.addAnsweredSample(graph, floatValue, startTime != null ? startTime.longValue() : 0L, null, 4);
                                    }
                                    viewModel.awaitingAnswer = false;
                                    // String.valueOf turns a null technology into the text "null";
                                    // the tech-change check below reads this value in the same
                                    // call, and the end of the branch overwrites it.
                                    viewModel.lastTechnology = String.valueOf(technology);
                                }
                                break;

                            case "initialising":
                                if (viewModel.awaitingInitialising) {
                                    viewModel.awaitingInitialising = false;
                                    viewModel.lastTechnology = String.valueOf(technology);
                                }
                                // Every initialising status resets the state, while only the first
                                // clears the flag and records the technology.
                                CallState callState = CallState.INITIALIZING;
                                viewModel.callState.j(callState);
                                break statusUpdate;

                            case "dialling":
                                break statusUpdate;

                            case "ended":
                                // ended and dropped share awaitingEnd, so whichever arrives first
                                // is the only one drawn.
                                if (viewModel.awaitingEnd) {
                                    if (signalStrength != null) {
                                        float floatValue = signalStrength.floatValue();
                                        SpeedGraphChart graph = viewModel.getGraphHandler();
                                        Long startTime = (Long) viewModel.callStartTime.getValue();
                                        SpeedGraphChart.addErrorSample(graph, floatValue, startTime != null ? startTime.longValue() : 0L, null, 4);
                                    }
                                    viewModel.awaitingEnd = false;
                                }
                                break;

                            case "dropped":
                                if (viewModel.awaitingEnd) {
                                    if (signalStrength != null) {
                                        float floatValue = signalStrength.floatValue();
                                        SpeedGraphChart graph = viewModel.getGraphHandler();
                                        Long startTime = (Long) viewModel.callStartTime.getValue();
                                        // x is the elapsed milliseconds divided by 1000. With a
                                        // start of 1000000 and a current time of 1012500 the point
                                        // goes at 12.5; with no start time the whole current time
                                        // is used.
                                        long startMillis = startTime != null ? startTime.longValue() : 0L;
                                        long millisAfter = BralatroTime.currentTimeMillis() - startMillis;
                                        m7.e_2 entry = new m7.e_2(((float) millisAfter) / 1000, floatValue);
                                        m7.f_2 data = graph.chart.getData();
                                        // Added straight to the chart data, not through a
                                        // SpeedGraphChart helper.
                                        data.a(entry, 7);
                                    }
                                    viewModel.awaitingEnd = false;
                                }
                                break;

                            default:
                                break statusUpdate;
                        }
                        // Only answered, ended and dropped calls report the connected technology
                        CallState callState2;
                        // Only nr, gsm, lte and umts change callState; any other technology,
                        // including a null read as "null", leaves the state as it was. Each hash
                        // case only narrows the match before the equals check.
                        switch (String.valueOf(technology).hashCode()) {
                            case 3524:
                                if (String.valueOf(technology).equals("nr")) {
                                    callState2 = CallState.CONNECTED_5G;
                                    viewModel.callState.j(callState2);
                                }
                                break;

                            case 102657:
                                if (String.valueOf(technology).equals("gsm")) {
                                    callState2 = CallState.CONNECTED_2G;
                                    viewModel.callState.j(callState2);
                                }
                                break;

                            case 107485:
                                if (String.valueOf(technology).equals("lte")) {
                                    callState2 = CallState.CONNECTED_4G;
                                    viewModel.callState.j(callState2);
                                }
                                break;

                            case 3594007:
                                if (String.valueOf(technology).equals("umts")) {
                                    callState2 = CallState.CONNECTED_3G;
                                    viewModel.callState.j(callState2);
                                }
                                break;

                        }
                    }
                    String previousTechnology = viewModel.lastTechnology;
                    n1_2 startTimeFlow = viewModel.callStartTime;
                    // A tech-change sample needs a previous technology, a false lh.a_2.t check
                    // against the new one and a signal. Its x is the time since callStartTime, or
                    // the current time itself when the start is unset.
                    if (previousTechnology != null && !lh.a_2.t(previousTechnology, technology) && signalStrength != null) {
                        float floatValue = signalStrength.floatValue();
                        SpeedGraphChart graph = viewModel.getGraphHandler();
                        long currentTimeMillis = BralatroTime.currentTimeMillis();
                        Long startTime = (Long) startTimeFlow.getValue();
                        graph.addTechChangeSample(floatValue, currentTimeMillis - (startTime != null ? startTime.longValue() : epochMillis));
                    }
                    if (signalStrength != null) {
                        float floatValue = signalStrength.floatValue();
                        // Technology samples pass callStartTime as it is, which may be null.
                        if (technology != null) {
                            SpeedGraphChart graph = viewModel.getGraphHandler();
                            SpeedGraphChart.addTechnologySample(graph, floatValue, technology, (Long) startTimeFlow.getValue(), null, 8);
                        }
                        // Signal scaled to 0..1 from the technology's typical range
                        Float genericSignalStrength = null;
                        if (technology != null) {
                            switch (technology.hashCode()) {
                                // Worked numbers: lte at -92 gives (-92 + 140) / 95 = 48 / 95 ≈
                                // 0.505, and gsm at -85 gives 27 / 60 = 0.45. nr at -150 gives a
                                // negative ratio that is clamped to 0, and lte at -40 gives 100 /
                                // 95, which is clamped to 1.
                                case 3524:
                                    if (technology.equals("nr")) {
                                        genericSignalStrength = Float.valueOf(Math.min(Math.max((float) (((int) floatValue) + 140) / 96, 0.0f), 1.0f));
                                    }
                                    break;

                                case 102657:
                                    if (technology.equals("gsm")) {
                                        genericSignalStrength = Float.valueOf(Math.min(Math.max((float) (((int) floatValue) + 112) / 60, 0.0f), 1.0f));
                                    }
                                    break;

                                case 107485:
                                    if (technology.equals("lte")) {
                                        genericSignalStrength = Float.valueOf(Math.min(Math.max((float) (((int) floatValue) + 140) / 95, 0.0f), 1.0f));
                                    }
                                    break;

                                case 3594007:
                                    if (technology.equals("umts")) {
                                        genericSignalStrength = Float.valueOf(Math.min(Math.max((float) (((int) floatValue) + 112) / 60, 0.0f), 1.0f));
                                    }
                                    break;

                            }

                        }
                        // Technologies outside the four cases leave signalStrength at its previous
                        // value.
                        if (genericSignalStrength != null) {
                            float floatValue2 = genericSignalStrength.floatValue();
                            viewModel.signalStrength.j(Float.valueOf(floatValue2));
                        }
                    }
                    // Stored even when null, which turns off the tech-change check on the next
                    // event.
                    viewModel.lastTechnology = technology;
                }
                return;

            case 1:
                // Stamps lastEventTime first and then publishes the final result; the live signal,
                // chart and state are untouched here.
                IndexedTaskResult indexedTaskResult = (IndexedTaskResult) obj;
                if (indexedTaskResult.result instanceof CallTestResult) {
                    Logger logger = LoggerHolder.logger;
                    Object[] objArr = new Object[0];
                    logger.getClass();
                    Logger.log(objArr);
                    viewModel.lastEventTime.j(BralatroTime.currentTimeMillis());
                    viewModel.callResult.j(indexedTaskResult.result);
                }
                return;

            // Any kind other than 0 or 1 lands here and casts the event to IndexedTaskResultCopy.
            default:
                IndexedTaskResultCopy taskResult = (IndexedTaskResultCopy) obj;
                if (taskResult.result instanceof CallTestResult) {
                    Logger logger2 = LoggerHolder.logger;
                    Object[] objArr2 = new Object[0];
                    logger2.getClass();
                    Logger.log(objArr2);
                    viewModel.lastEventTime.j(BralatroTime.currentTimeMillis());
                    viewModel.callResult.j(taskResult.result);
                }
                return;

        }
    }
}
