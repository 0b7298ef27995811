-- db_gar.db: fingerprint setting, menu shortcuts, and the lists kept for the statement and transfer screens.
CREATE TABLE tbl_config (active_finger INTEGER NOT NULL, user TEXT NOT NULL);
INSERT INTO tbl_config VALUES (0, '');
CREATE TABLE tbl_myanbar (id INTEGER, nam TEXT, btn INTEGER, c4 INTEGER);
CREATE TABLE tbl_gardesh (id INTEGER, date TEXT, sharh TEXT, mab TEXT, bdbs TEXT, mande REAL, c7 INTEGER);
CREATE TABLE tbl_gardesh_hav (id TEXT, date TEXT, hsb_mab TEXT, mab TEXT, hsb_bank TEXT, nam_bank TEXT, nam_hsb TEXT, sharh TEXT, status TEXT, resid TEXT, sh_pey TEXT);
CREATE TABLE tbl_gardesh_ent (id TEXT, date TEXT, hsb_mab TEXT, mab TEXT, hsb_magh TEXT, nam_hsb TEXT, desc2 TEXT, status TEXT);
