/*
 * A suspend lambda that turns each incoming MeasurementPoint into a CellRecord and appends it to
 * the view model's cellRecords list. create copies the view model into a fresh instance that holds
 * the point, and invoke runs that instance at once. invokeSuspend does all the work without ever
 * suspending and always returns Unit. Nothing is recorded while startCollection is false, when the
 * point is null, or when the point has no uid.
 */
package app.celltest;

import com.bralatro.timesyncapi.BralatroTime;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.floor.CellRecord;
import app.floor.FloorModel;
import functions.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.measurement.MeasurementPoint;
import speedtest.ui2.ResultKt;
import suspending.SuspendLambdaBase;

public final class CellRecordCollector extends SuspendLambdaBase implements TwoArgFunction {
   public Object cellData;
   public final TenancyServiceFactory viewModel;

   public CellRecordCollector(TenancyServiceFactory viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object cellData, Continuation continuation) {
      CellRecordCollector collector = new CellRecordCollector(this.viewModel, continuation);
      collector.cellData = cellData;
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object cellData, Object continuation) {
      return ((CellRecordCollector) this.create((MeasurementPoint)cellData, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MeasurementPoint cellData = (MeasurementPoint)this.cellData;
      Unit unit = Unit.INSTANCE;
      // getValue is cast to Boolean and unboxed, so a null value here would throw
      // NullPointerException.
      if (!(Boolean)this.viewModel.getStartCollection().getValue()) {
         return unit;
      } else if (cellData == null) {
         return unit;
      } else {
         // The record time is the wall-clock time since the view model's base time plus the
         // floor's stored elapsed time, which counts as 0 when absent; for example now 10500, base
         // 10000 and stored 2000 give 2500.
         Long val = BralatroTime.currentTimeMillis() - this.viewModel.getBaseTime();
         FloorModel floorModel = this.viewModel.getFloor();
         Long storedTime = floorModel.elapsedTime;
         long timestamp;
         if (storedTime != null) {
            timestamp = storedTime;
         } else {
            timestamp = 0L;
         }

         long time = val + timestamp;
         Object companion = CellRecord.Companion;
         String uid = cellData.uid;
         String recordUid;
         if (uid != null) {
            recordUid = uid;
         } else {
            // A point without a uid is dropped after the time has been computed, because a record
            // cannot be built without its key.
            return unit;
         }

         String cgi = app.floor.report.c_2.o1(cellData);
         Integer psc = app.floor.report.c_2.t1(cellData);
         String technology = cellData.type;
         long deviceId = floorModel.startTime;
         // Fields not derived from the point are left null or false, and the floor's startTime
         // goes into the slot named deviceId.
         CellRecord record = new CellRecord(recordUid, null, null, cgi, psc, technology, false, deviceId, time, 70);
         this.viewModel.cellRecords.add(record);
         return unit;
      }
   }
}
