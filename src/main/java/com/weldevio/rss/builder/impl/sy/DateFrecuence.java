package com.weldevio.rss.builder.impl.sy;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * <p>
 * <b>Title:</b>DateFrecuence.java
 * </p>
 * <p>
 * <b>Description:</b> Enumeration que me ayuda a obtener una fecha a partir de
 * una fecha base
 * </p>
 */
public enum DateFrecuence {
    /**
     * Each constant pairs the text of an update period with the Calendar field that getDate adds
     * to.
     */
    HOURLY_UPDATE_FREQUENCE("hourly") {
        @Override
        protected int getUnit() {
            return Calendar.HOUR_OF_DAY;
        }
    },
    DAILY_UPDATE_FREQUENCE("daily") {
        @Override
        protected int getUnit() {
            return Calendar.DAY_OF_MONTH;
        }
    },
    WEEKLY_UPDATE_FREQUENCE("weekly") {
        @Override
        protected int getUnit() {
            // Calendar.add on WEEK_OF_MONTH moves by whole weeks, so an interval of 1 adds 7 days.
            return Calendar.WEEK_OF_MONTH;
        }
    },
    MONTHLY_UPDATE_FREQUENCE("monthly") {
        @Override
        protected int getUnit() {
            return Calendar.MONTH;
        }
    },
    YEARLY_UPDATE_FREQUENCE("yearly") {
        @Override
        protected int getUnit() {
            return Calendar.YEAR;
        }
    };

    DateFrecuence(String value) {
        this.value = value;
    }

    private String value;

    protected abstract int getUnit();

    public String getValue() {
        return value;
    }

    /**
     * Obtiene la fecha a partir de la fecha pasada como parametro agregando
     * los intervalos (en la unidad correcta) indicados
     * 
     * @param updateBase
     *            la fecha base para el calculo (si es null se usa la fecha actual)
     * @param updateInterval
     *            el intervalo en el que se quiere obtener la fecha
     * @return la fecha resultante
     */
    public Date getDate(Date updateBase, Integer updateInterval) {

        // A null base means the current time.
        Date base = updateBase != null ? updateBase : new Date();
        int unit = this.getUnit();

        // Uses the default time zone and locale.
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(base);
        // updateInterval must not be null, because unboxing it would throw. A negative value moves
        // back in time. For example, HOURLY with 3 adds 3 hours. MONTHLY with 1 from the 31st
        // lands on the last day of a shorter month.
        calendar.add(unit, updateInterval.intValue());

        return calendar.getTime();
    }
}
