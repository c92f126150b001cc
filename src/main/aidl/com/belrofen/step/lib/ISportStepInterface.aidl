package com.belrofen.step.lib;

interface ISportStepInterface {
    int getCurrentTimeSportStep();
}
