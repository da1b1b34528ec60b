/*
 * Implements the abstract database. Each DAO accessor creates its object on the first call,
 * passing this database to the constructor, and returns that same cached instance on every later
 * call. The other overrides hand setup data to the base class: d() gives 17 table names, e()
 * builds the open helper from the given configuration, f() returns an empty list, h() returns an
 * empty set, and i() maps 14 DAO classes to empty lists. The accessors share no state except this
 * object's monitor, which each one locks while it creates its DAO.
 */
package com.bralatro.surveyor.main.database;

import app.coverage.DataStores;
import db.CollectionTableDao;
import app.floor.RepositoryHolder;
import floor.TeamDao;
import floor.TenancyListDao;
import app.measurement.CollectionDao;
import app.remotesettings.SettingsDaoImpl;
import remotesettings.SupportQueryDao;
import app.session.SessionDao;
import sites.TrafficDao;
import app.support.SupportQueryStore;
import app.survey.SurveyDao;
import tenancy.FloorDao;
import app.tenancy.TenancyRepository;
import app.testscript.TestScriptDaos;
import timesync.CoverageDao;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r4.i0_2;
import r4.i_2;
import r4.s_2;

import schema.OpenHelperDelegate;

import w4.c_2;

public final class SurveyorDatabase_Impl extends SurveyorDatabase {
  /**
   * Each field caches one DAO and stays null until its accessor first runs. Field names do not
   * match what they hold (this one holds the CoverageDao that coverageDao() returns), so pair each
   * field with the accessor that fills it, not with its name.
   */
  public volatile CoverageDao _sessionDao;

  public volatile CollectionTableDao _trafficDao;

  public volatile SessionDao _teamDao;

  /**
   * Holds the SettingsDaoImpl that supportQueryDao() returns, so SettingsDaoImpl must be a
   * SupportQueryDao subtype.
   */
  public volatile SettingsDaoImpl _testScriptDao;

  public volatile CollectionDao _coverageDao;

  public volatile SurveyDao _floorDao;

  public volatile TestScriptDaos _tenancyListDao;

  public volatile TeamDao _floorPointDao;

  public volatile TenancyListDao _buildingDao;

  public volatile RepositoryHolder _supportQueryDao;

  public volatile SupportQueryStore _siteDao;

  public volatile TrafficDao _coverageStopTableDao;

  public volatile DataStores _logDao;

  /**
   * Holds a TenancyRepository, which floorDao() returns as its FloorDao.
   */
  public volatile TenancyRepository _surveySiteDao;

  @Override
  public final s_2 d() {
    // Both maps start and stay empty; the 17 table-name strings that follow are the only non-empty
    // input given to s_2.
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    return new s_2(this, _shadowTablesMap, _viewTables, "session_table", "team_info", "team_configuration",
            "team_test_script", "inner_settings", "collection_table", "survey_collection_table", "custom_test_script",
            "floor", "floor_point", "building_table", "support_query_table", "sites_table", "coverage_table",
            "tenancy_table", "log_table", "survey_site_table");
  }

  @Override
  public final w4.e_2 e(i_2 config) {
    // Builds the callback from the configuration, a delegate bound to this database with the
    // literals 2 and 1, and two fixed hex strings passed unchanged.
    final i0_2 _openCallback = new i0_2(config, new OpenHelperDelegate(this, 2, 1), "581843eccb2f98245358382746ba6d54", "ef810b56bb2262c9c7d201715d71a2b8");
    final Context _context = config.a;
    final String _name = config.b;
    final c_2 _sqliteConfig = new c_2(_context, _name, _openCallback, false, false);
    // The configuration's own c field does the final construction, so the helper returned depends
    // on what the caller configured, not on this class.
    final w4.e_2 _helper = config.c.j(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List f(LinkedHashMap autoMigrationSpecs) {
    // Returns an empty list whatever the specs map holds, so no s4.a_2 entries are supplied.
    return Arrays.asList(new s4.a_2[0]);
  }

  @Override
  public final Set h() {
    // A fresh empty set on each call; nothing is ever added to it.
    final Set<Class<Object>> _typesSessionDao = new HashSet<Class<Object>>();
    return _typesSessionDao;
  }

  @Override
  public final Map i() {
    // Every DAO type registered here maps to an empty list. A type left out gets no entry at all
    // rather than an empty one. FloorDao is listed by its declared type even though floorDao()
    // returns a TenancyRepository.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SupportQueryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SurveyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TestScriptDaos.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TeamDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TenancyListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RepositoryHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SupportQueryStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TrafficDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DataStores.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FloorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CoverageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollectionTableDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final TrafficDao trafficDao() {
    // Fast path without locking. Because the field is volatile, a non-null read sees a fully built
    // DAO.
    if (_coverageStopTableDao != null) {
      return _coverageStopTableDao;
    } else {
      // Every accessor locks this same object, so creating one DAO briefly blocks creation of any
      // other.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked check and entering this block. Without this check two instances could be built,
        // and an early caller would hold a different object from later callers.
        if(_coverageStopTableDao == null) {
          _coverageStopTableDao = new TrafficDao(this);
        }
        // Returned inside the lock, so every caller gets the single instance that was stored.
        return _coverageStopTableDao;
      }
    }
  }

  @Override
  public final SupportQueryStore supportQueryStore() {
    // Uses the same double-checked creation as trafficDao(), caching the SupportQueryStore in the
    // field named _siteDao.
    if (_siteDao != null) {
      return _siteDao;
    } else {
      synchronized(this) {
        if(_siteDao == null) {
          _siteDao = new SupportQueryStore(this);
        }
        return _siteDao;
      }
    }
  }

  @Override
  public final SurveyDao surveyDao() {
    if (_floorDao != null) {
      return _floorDao;
    } else {
      synchronized(this) {
        if(_floorDao == null) {
          _floorDao = new SurveyDao(this);
        }
        return _floorDao;
      }
    }
  }

  @Override
  public final CollectionTableDao collectionDao() {
    // Caches the CollectionTableDao in the field named _trafficDao.
    if (_trafficDao != null) {
      return _trafficDao;
    } else {
      synchronized(this) {
        if(_trafficDao == null) {
          _trafficDao = new CollectionTableDao(this);
        }
        return _trafficDao;
      }
    }
  }

  @Override
  public final FloorDao floorDao() {
    // Creates a TenancyRepository, so callers of floorDao() receive that subtype.
    if (_surveySiteDao != null) {
      return _surveySiteDao;
    } else {
      synchronized(this) {
        if(_surveySiteDao == null) {
          _surveySiteDao = new TenancyRepository(this);
        }
        return _surveySiteDao;
      }
    }
  }

  @Override
  public final RepositoryHolder repositoryHolder() {
    if (_supportQueryDao != null) {
      return _supportQueryDao;
    } else {
      synchronized(this) {
        if(_supportQueryDao == null) {
          _supportQueryDao = new RepositoryHolder(this);
        }
        return _supportQueryDao;
      }
    }
  }

  @Override
  public final CollectionDao logDao() {
    // Caches logDao()'s CollectionDao in the field named _coverageDao.
    if (_coverageDao != null) {
      return _coverageDao;
    } else {
      synchronized(this) {
        if(_coverageDao == null) {
          _coverageDao = new CollectionDao(this);
        }
        return _coverageDao;
      }
    }
  }

  @Override
  public final DataStores testScriptDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new DataStores(this);
        }
        return _logDao;
      }
    }
  }

  @Override
  public final TestScriptDaos settingsDao() {
    // Caches settingsDao()'s TestScriptDaos in the field named _tenancyListDao.
    if (_tenancyListDao != null) {
      return _tenancyListDao;
    } else {
      synchronized(this) {
        if(_tenancyListDao == null) {
          _tenancyListDao = new TestScriptDaos(this);
        }
        return _tenancyListDao;
      }
    }
  }

  @Override
  public final TeamDao teamDao() {
    if (_floorPointDao != null) {
      return _floorPointDao;
    } else {
      synchronized(this) {
        if(_floorPointDao == null) {
          _floorPointDao = new TeamDao(this);
        }
        return _floorPointDao;
      }
    }
  }

  @Override
  public final TenancyListDao tenancyDao() {
    if (_buildingDao != null) {
      return _buildingDao;
    } else {
      synchronized(this) {
        if(_buildingDao == null) {
          _buildingDao = new TenancyListDao(this);
        }
        return _buildingDao;
      }
    }
  }

  @Override
  public final CoverageDao coverageDao() {
    // Caches coverageDao()'s CoverageDao in the field named _sessionDao.
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new CoverageDao(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public final SupportQueryDao supportQueryDao() {
    if (_testScriptDao != null) {
      return _testScriptDao;
    } else {
      synchronized(this) {
        if(_testScriptDao == null) {
          // Callers of supportQueryDao() receive this SettingsDaoImpl.
          _testScriptDao = new SettingsDaoImpl(this);
        }
        return _testScriptDao;
      }
    }
  }

  @Override
  public final SessionDao sessionDao() {
    // Caches sessionDao()'s SessionDao in the field named _teamDao.
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        if(_teamDao == null) {
          _teamDao = new SessionDao(this);
        }
        return _teamDao;
      }
    }
  }
}
