/*
 * Builds a component object that holds 32 SwitchingProvider instances, one per id from 0 to 31,
 * each created with the app component, this component and the same trailing argument 1. All of the
 * providers are made eagerly in the constructor, and each keeps a reference to the component that
 * made it. Nothing else is computed here. The fields are public and reassignable, so other code
 * can read or replace any provider directly.
 */
package app.base;

import generated.GeneratedComponentMarker;

public final class ActivityCImpl implements ni.f_2, GeneratedComponentMarker {
    /**
     * The app-wide component, fixed at construction; it is the same object handed to every
     * provider below.
     */
    public final AppComponentImpl appComponent;
    /**
     * The declarations run in the text order of their names (0, 1, 10 to 19, 2, 20 to 29, 3, 30,
     * 31, 4 to 9). The id each field holds is the number in its name, not its place in this list.
     */
    public SwitchingProvider scopedProvider0;
    public SwitchingProvider scopedProvider1;
    public SwitchingProvider scopedProvider10;
    public SwitchingProvider scopedProvider11;
    public SwitchingProvider scopedProvider12;
    public SwitchingProvider scopedProvider13;
    public SwitchingProvider scopedProvider14;
    public SwitchingProvider scopedProvider15;
    public SwitchingProvider scopedProvider16;
    public SwitchingProvider scopedProvider17;
    public SwitchingProvider scopedProvider18;
    public SwitchingProvider scopedProvider19;
    public SwitchingProvider scopedProvider2;
    public SwitchingProvider scopedProvider20;
    public SwitchingProvider scopedProvider21;
    public SwitchingProvider scopedProvider22;
    public SwitchingProvider scopedProvider23;
    public SwitchingProvider scopedProvider24;
    public SwitchingProvider scopedProvider25;
    public SwitchingProvider scopedProvider26;
    public SwitchingProvider scopedProvider27;
    public SwitchingProvider scopedProvider28;
    public SwitchingProvider scopedProvider29;
    public SwitchingProvider scopedProvider3;
    public SwitchingProvider scopedProvider30;
    public SwitchingProvider scopedProvider31;
    public SwitchingProvider scopedProvider4;
    public SwitchingProvider scopedProvider5;
    public SwitchingProvider scopedProvider6;
    public SwitchingProvider scopedProvider7;
    public SwitchingProvider scopedProvider8;
    public SwitchingProvider scopedProvider9;

    public ActivityCImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponentImpl) {
        this.appComponent = appComponent;
        // Providers are created in id order, and each receives this object before the constructor
        // has returned. The id passed matches the field's number, so scopedProvider12 is built
        // with id 12, and every provider gets 1 as its last argument.
        this.scopedProvider0 = new SwitchingProvider(appComponent, this, 0, 1);
        this.scopedProvider1 = new SwitchingProvider(appComponent, this, 1, 1);
        this.scopedProvider2 = new SwitchingProvider(appComponent, this, 2, 1);
        this.scopedProvider3 = new SwitchingProvider(appComponent, this, 3, 1);
        this.scopedProvider4 = new SwitchingProvider(appComponent, this, 4, 1);
        this.scopedProvider5 = new SwitchingProvider(appComponent, this, 5, 1);
        this.scopedProvider6 = new SwitchingProvider(appComponent, this, 6, 1);
        this.scopedProvider7 = new SwitchingProvider(appComponent, this, 7, 1);
        this.scopedProvider8 = new SwitchingProvider(appComponent, this, 8, 1);
        this.scopedProvider9 = new SwitchingProvider(appComponent, this, 9, 1);
        this.scopedProvider10 = new SwitchingProvider(appComponent, this, 10, 1);
        this.scopedProvider11 = new SwitchingProvider(appComponent, this, 11, 1);
        this.scopedProvider12 = new SwitchingProvider(appComponent, this, 12, 1);
        this.scopedProvider13 = new SwitchingProvider(appComponent, this, 13, 1);
        this.scopedProvider14 = new SwitchingProvider(appComponent, this, 14, 1);
        this.scopedProvider15 = new SwitchingProvider(appComponent, this, 15, 1);
        this.scopedProvider16 = new SwitchingProvider(appComponent, this, 16, 1);
        this.scopedProvider17 = new SwitchingProvider(appComponent, this, 17, 1);
        this.scopedProvider18 = new SwitchingProvider(appComponent, this, 18, 1);
        this.scopedProvider19 = new SwitchingProvider(appComponent, this, 19, 1);
        this.scopedProvider20 = new SwitchingProvider(appComponent, this, 20, 1);
        this.scopedProvider21 = new SwitchingProvider(appComponent, this, 21, 1);
        this.scopedProvider22 = new SwitchingProvider(appComponent, this, 22, 1);
        this.scopedProvider23 = new SwitchingProvider(appComponent, this, 23, 1);
        this.scopedProvider24 = new SwitchingProvider(appComponent, this, 24, 1);
        this.scopedProvider25 = new SwitchingProvider(appComponent, this, 25, 1);
        this.scopedProvider26 = new SwitchingProvider(appComponent, this, 26, 1);
        this.scopedProvider27 = new SwitchingProvider(appComponent, this, 27, 1);
        this.scopedProvider28 = new SwitchingProvider(appComponent, this, 28, 1);
        this.scopedProvider29 = new SwitchingProvider(appComponent, this, 29, 1);
        this.scopedProvider30 = new SwitchingProvider(appComponent, this, 30, 1);
        this.scopedProvider31 = new SwitchingProvider(appComponent, this, 31, 1);
    }
}
