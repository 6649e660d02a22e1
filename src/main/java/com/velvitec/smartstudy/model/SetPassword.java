package com.velvitec.smartstudy.model;

/**
 * Body of RfApi.resetPassword (the new password at the end of the reset flow). No existing code
 * builds or reads one, so it declares no fields yet.
 */
public class SetPassword {
}
